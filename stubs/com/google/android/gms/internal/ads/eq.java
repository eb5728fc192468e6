/*
 * Stand-in for the Google Mobile Ads SDK's RewardedAd (no SDK, no network): a loads an ad on the
 * main looper, b shows it and grants the reward at once.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adloading.InterstitialAdHandle;
import adloading.LoadCallback;

import adsapi.AdLoadRequest;
import adsapi.RewardListener;

public class eq extends InterstitialAdHandle {

    public eq(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        callback.deliver(adUnitId, new eq(adUnitId));
    }

    public void b(Activity activity, RewardListener listener) {
        show(activity);
        listener.onUserEarnedReward();
    }
}
