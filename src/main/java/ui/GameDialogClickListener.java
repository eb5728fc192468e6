/*
 * Dialog button handler for GameActivity. The action number fixed at construction picks what a
 * click does. Depending on it, a click advances to the next level or finishes on the last one,
 * grants reward points and shows a rewarded ad before loading the next one, applies a dialog
 * choice, or opens a store page built by buildStoreIntent. Actions 1, 3 and 5 do nothing. Any
 * number above 9 or below 0 finishes the activity and runs onLevelExit.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import actions.RequestBuilder;

import adloading.RewardedAd;

import adsapi.AdLoadRequest;

import com.drametro.ttsmudah.GameActivity;

import support.SwitchAction;

public final class GameDialogClickListener implements DialogInterface.OnClickListener {
    public final GameActivity activity;
    public final int action;

    public GameDialogClickListener(GameActivity gameActivity, int action) {
        this.action = action;
        this.activity = gameActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Level 340 is treated as the final level. Advancing from it closes the activity instead
        // of starting a new level.
        Integer lastLevel = 340;
        GameActivity gameActivity = this.activity;

        Intent intent;
        switch (this.action) {
            // Advance: at the last level, finish. Otherwise increment currentLevel, so 12 becomes
            // 13, and start GameActivity with the new number in KEY_LEVEL. CLEAR_TOP clears any
            // activities above an existing GameActivity in the task instead of stacking another
            // copy on top.
            case 0:
                if (lastLevel.intValue() == gameActivity.currentLevel.intValue()) {
                    gameActivity.finish();
                    return;
                }
                gameActivity.currentLevel = Integer.valueOf(gameActivity.currentLevel.intValue() + 1);
                intent = new Intent(gameActivity, GameActivity.class);
                intent.putExtra("KEY_LEVEL", gameActivity.currentLevel);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                gameActivity.startActivity(intent);
                gameActivity.onLevelExit();
                return;
            case 1:
                return;
            case 2:
                gameActivity.applyDialogChoice();
                return;
            case 3:
                return;
            case 4: {
                // Points are added before the ad check, so the 6 points are granted even when no
                // rewarded ad is ready.
                gameActivity.rewardPoints = Integer.valueOf(gameActivity.rewardPoints.intValue() + 6);
                RewardedAd rewardedAd = gameActivity.rewardedAd;
                if (rewardedAd != null) {
                    // After showing, a new rewarded ad load starts right away. Its callback stores
                    // the result in gameActivity.rewardedAd, or null on failure, which decides
                    // whether the next click finds an ad.
                    rewardedAd.show(gameActivity, new SwitchAction(20, gameActivity));
                    InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(gameActivity);
                    RequestBuilder requestBuilder = new RequestBuilder(9);
                    AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
                    RewardedAd.load(gameActivity, gameActivity.rewardedAdUnitId, adRequest, interstitialAdCallback);
                    return;
                }
                Log.d("TAG", "The rewarded ad wasn't ready yet.");
                return;
            }
            case 5:
                return;
            case 6: {
                // Same steps as action 4: six points, then show and reload when an ad is ready.
                gameActivity.rewardPoints = Integer.valueOf(gameActivity.rewardPoints.intValue() + 6);
                RewardedAd rewardedAd = gameActivity.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(gameActivity, new SwitchAction(20, gameActivity));
                    InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(gameActivity);
                    RequestBuilder requestBuilder = new RequestBuilder(9);
                    AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
                    RewardedAd.load(gameActivity, gameActivity.rewardedAdUnitId, adRequest, interstitialAdCallback);
                    return;
                }
                Log.d("TAG", "The rewarded ad wasn't ready yet.");
                return;
            }
            case 7:
                // Same advance rule as action 0, including the finish at level 340.
                if (lastLevel.intValue() == gameActivity.currentLevel.intValue()) {
                    gameActivity.finish();
                    return;
                }
                gameActivity.currentLevel = Integer.valueOf(gameActivity.currentLevel.intValue() + 1);
                intent = new Intent(gameActivity, GameActivity.class);
                intent.putExtra("KEY_LEVEL", gameActivity.currentLevel);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                gameActivity.startActivity(intent);
                gameActivity.onLevelExit();
                return;
            case 8:
                gameActivity.finish();
                gameActivity.onLevelExit();
                return;
            case 9:
                // The activity finishes first. The store page is then tried with the market-scheme
                // URI, and if no activity handles it, the web URL is launched instead.
                gameActivity.finish();
                try {
                    gameActivity.startActivity(gameActivity.buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException unused) {
                    gameActivity.startActivity(gameActivity.buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                return;
            default:
                // Unlisted actions close the screen the same way as action 8.
                gameActivity.finish();
                gameActivity.onLevelExit();
                return;
        }
    }
}
