/*
 * Load callback for rewarded ads. It stores the loaded RewardedAd on GameActivity, or logs the
 * error message and clears the field, so GameDialogClickListener then reports that no ad is ready.
 */
package ui;

import android.util.Log;

import adloading.LoadCallback;
import adloading.RewardedAd;

import adsapi.LoadError;

import com.drametro.ttsmudah.GameActivity;

public final class InterstitialAdCallback extends LoadCallback {
    public final GameActivity activity;

    public InterstitialAdCallback(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        Log.d("TAG", loadError.message);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.activity.rewardedAd = (RewardedAd) obj;
        Log.d("TAG", "Ad was loaded.");
    }
}
