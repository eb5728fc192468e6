/*
 * Keeps GameActivity.interstitialAd in step with load results. A loaded ad is stored, and a
 * failure clears the field, so an ad from an earlier load never survives a later failed load.
 */
package ui;

import adloading.InterstitialAdHandle;
import adloading.LoadCallback;

import adsapi.LoadError;

import com.drametro.ttsmudah.GameActivity;

public final class AdLoadCallback extends LoadCallback {
    public final GameActivity activity;

    public AdLoadCallback(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.activity.interstitialAd = (InterstitialAdHandle) obj;
    }
}
