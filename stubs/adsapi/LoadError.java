/* Stand-in for the Google Mobile Ads SDK's LoadAdError: its message. */
package adsapi;

public class LoadError {
    public final Object message;

    public LoadError(Object message) {
        this.message = message;
    }
}
