/* Stand-in for the Google Mobile Ads SDK's AdRequest, built from its builder. */
package adsapi;

import actions.RequestBuilder;

public class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
