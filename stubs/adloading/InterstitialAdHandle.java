/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (no SDK, no network): loads on the main
 * looper, and a shown ad is marked shown.
 */
package adloading;

import android.app.Activity;
import android.content.Context;

import adsapi.AdLoadRequest;

public class InterstitialAdHandle {
    public final String adUnitId;
    public boolean shown;

    public InterstitialAdHandle(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        callback.deliver(adUnitId, new InterstitialAdHandle(adUnitId));
    }

    /**
     * Only sets shown; the SDK's InterstitialAd displays a full-screen ad.
     */
    public void show(Activity activity) {
        shown = true;
    }
}
