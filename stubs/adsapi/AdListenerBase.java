/* Stand-in for the Google Mobile Ads SDK's AdListener. */
package adsapi;

public abstract class AdListenerBase {
    public void onAdClosed() {
    }
}
