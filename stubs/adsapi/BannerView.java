/*
 * Stand-in for the Google Mobile Ads SDK's AdView (no SDK, no network): a plain "Iklan" banner
 * once loaded; a click opens and closes its ad, and the listener hears the close.
 */
package adsapi;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    public AdListenerBase listener;

    public BannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setOnClickListener(view -> listener.onAdClosed());
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /**
     * The SDK's AdView takes the ad unit id through setAdUnitId, not through loadAd.
     */
    public void loadAd(String adUnitId, AdLoadRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            setText("Iklan");
        }
    }
}
