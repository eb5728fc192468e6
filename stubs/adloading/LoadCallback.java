/* Stand-in for the Google Mobile Ads SDK's load callback (no SDK, no network). */
package adloading;

import android.os.Handler;
import android.os.Looper;

import adsapi.LoadError;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);

    /** Answers a load on the main looper: ad for an ad unit id, a failure for an empty one. */
    public final void deliver(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id loads here; the real SDK can still fail, for example on no fill.
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadError("Invalid ad unit id."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
