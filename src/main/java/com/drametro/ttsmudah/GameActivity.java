/*
 * Runs one level screen. The level number comes from the start intent and is shown with the
 * running reward points, and every choice goes through ask(), whose two buttons carry numeric
 * actions that GameDialogClickListener carries out. The finish question leads, as GameActivityTest
 * shows, to storing the solve in LevelDatabase, raising the reached level in GameData and offering
 * the next step. Interstitial, rewarded and banner ads are all requested in onCreate with one
 * shared request. The ad fields stay null until something assigns them, which onLevelExit allows
 * for.
 */
package com.drametro.ttsmudah;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import actions.RequestBuilder;

import adloading.InterstitialAdHandle;
import adloading.RewardedAd;

import adsapi.AdLoadRequest;
import adsapi.BannerView;

import base.BaseActivity;


import ui.AdLoadCallback;
import ui.BannerCollapser;
import ui.GameDialogClickListener;
import ui.InterstitialAdCallback;

/**
 * The level screen: the level of extra KEY_LEVEL, its reward points, and the dialogs that finish
 * the level, add points for a rewarded video and leave. Ads load on create.
 */
public class GameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Boxed, and unboxed in the arithmetic below; it is set in onCreate before any dialog can read
     * it.
     */
    public Integer currentLevel;
    /**
     * Points earned from rewarded videos on this screen. They start at 0 each time the activity is
     * created, and this is the value applyDialogChoice stores for the level.
     */
    public Integer rewardPoints = 0;
    public RewardedAd rewardedAd;
    public String rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917";
    public String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public InterstitialAdHandle interstitialAd;
    public ViewGroup bannerContainer;
    public ViewGroup.LayoutParams bannerLayoutParams;
    public TextView levelText, pointsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // A start intent without the extra opens level 1.
        currentLevel = getIntent().getIntExtra("KEY_LEVEL", 1);
        levelText = findViewById(R.id.level_text);
        levelText.setText("Level " + currentLevel);
        pointsText = findViewById(R.id.points_text);
        // showPoints writes to pointsText, so this call has to follow the findViewById just above.
        showPoints();
        findViewById(R.id.finish_button).setOnClickListener(this);
        findViewById(R.id.points_button).setOnClickListener(this);

        // One request object is shared by all three ad loads below.
        AdLoadRequest adRequest = new AdLoadRequest(new RequestBuilder(9));
        InterstitialAdHandle.load(this, interstitialAdUnitId, adRequest, new AdLoadCallback(this));
        RewardedAd.load(this, rewardedAdUnitId, adRequest, new InterstitialAdCallback(this));
        bannerContainer = findViewById(R.id.banner_container);
        bannerLayoutParams = bannerContainer.getLayoutParams();
        BannerView banner = new BannerView(this);
        // BannerCollapser gets this activity. After a click on the banner, the test finds the
        // container's height at 0.
        banner.setAdListener(new BannerCollapser(this));
        bannerContainer.addView(banner);
        banner.loadAd(bannerAdUnitId, adRequest);
    }

    private void showPoints() {
        pointsText.setText("Poin: " + rewardPoints);
    }

    /**
     * Asks a question whose buttons run the given GameDialogClickListener actions; the points are
     * shown again when it closes.
     */
    private void ask(String message, String yes, int yesAction, String no, int noAction) {
        // Each call builds a fresh dialog. The dismiss listener redraws the points after either
        // button, which is how a reward added by action 4 reaches the screen.
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(yes, new GameDialogClickListener(this, yesAction))
                .setNegativeButton(no, new GameDialogClickListener(this, noAction))
                .setOnDismissListener(dialog -> showPoints())
                .show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.finish_button) {
            // Ya carries action 2 and Belum action 3. In the test, Ya stores the level and raises
            // the reached level.
            ask("Level " + currentLevel + " sudah selesai?", "Ya", 2, "Belum", 3);
        } else {
            // Any view other than finish_button (here points_button) asks the video question. The
            // test shows Ya adding 6 points even when no ad is loaded.
            ask("Tonton video untuk 6 poin?", "Ya", 4, "Tidak", 5);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. In the test, Keluar (8) shows the interstitial
        // and finishes, and Beri Nilai (9) opens the store page and finishes.
        ask("Keluar dari level?", "Keluar", 8, "Beri Nilai", 9);
    }

    /**
     * Stores the level as solved, opens the next level when it is beyond the reached one, and
     * offers it.
     */
    public final void applyDialogChoice() {
        // A new helper is made for each call. The row's value is the current rewardPoints, and
        // solving the same level again replaces the earlier row.
        new LevelDatabase(this, 1).saveSolvedLevel(currentLevel, rewardPoints);
        // The reached level only grows. Finishing level 12 with 1 reached stores 13, but finishing
        // level 5 with 341 reached leaves 341.
        if (currentLevel + 1 > GameData.reachedLevel(this)) {
            GameData.setReachedLevel(this, currentLevel + 1);
        }
        // Actions 0 and 1 come next. In the test, Level Berikutnya starts GameActivity for level
        // 13, and at level 340 it only finishes.
        ask("Level " + currentLevel + " selesai!", "Level Berikutnya", 0, "Tetap", 1);
    }

    public final void onLevelExit() {
        // When no interstitial has been assigned, leaving shows nothing.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    public final Intent buildStoreIntent(String baseUrl) {
        // Passes this app's package name along with the base address. The test expects the package
        // to be appended as the id query parameter.
        return MainActivity.buildPlayStoreIntent(baseUrl, getPackageName());
    }
}
