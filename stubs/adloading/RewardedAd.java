/*
 * Stand-in for the Google Mobile Ads SDK's RewardedAd (no SDK, no network): load loads an ad on
 * the main looper, show shows it and grants the reward at once.
 */
package adloading;

import android.app.Activity;
import android.content.Context;

import adsapi.AdLoadRequest;
import adsapi.RewardListener;

public class RewardedAd extends InterstitialAdHandle {

    public RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        callback.deliver(adUnitId, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, RewardListener listener) {
        show(activity);
        // The real SDK calls this only after the user watches the ad.
        listener.onUserEarnedReward();
    }
}
