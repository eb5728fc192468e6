/* Stand-in for the Google Mobile Ads SDK's LoadAdError: its message. */
package adsapi;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
