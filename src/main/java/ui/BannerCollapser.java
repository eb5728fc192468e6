/*
 * Collapses the activity's banner when its ad is closed, by setting the shared bannerLayoutParams
 * height to zero.
 */
package ui;

import android.view.ViewGroup;

import adsapi.AdListenerBase;

import com.drametro.ttsmudah.GameActivity;

public final class BannerCollapser extends AdListenerBase {

    public final GameActivity activity;

    public BannerCollapser(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public final void onAdClosed() {
        GameActivity gameActivity = this.activity;
        ViewGroup.LayoutParams layoutParams = gameActivity.bannerLayoutParams;
        // The same params object is changed in place, so setLayoutParams is still needed to make
        // bannerContainer lay out again at the new height.
        layoutParams.height = 0;
        gameActivity.bannerContainer.setLayoutParams(layoutParams);
    }
}
