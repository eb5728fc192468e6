/*
 * Exercises GameActivity end to end under Robolectric by starting it with a KEY_LEVEL extra and
 * clicking dialog buttons. It covers finishing a level (stored row, reached level raised, next
 * level offered) and finishing the last level. It also checks that the reached level never
 * shrinks, that rewarded videos add points even after a failed load, that leaving goes through the
 * interstitial or the store page, and that the banner collapses. Each test starts from fresh
 * application preferences, which the expected reached levels rely on.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;

import adloading.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static GameActivity start(int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("KEY_LEVEL", level);
        // setup runs create, start and resume. Idling then runs anything posted to the main looper
        // during startup, such as load callbacks.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks a button of the newest dialog and drains the looper, so dismiss listeners and any new
     * dialog or started activity are in place before the next step.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void finishingALevelStoresItOpensTheNextAndOffersIt() {
        GameActivity activity = start(12);
        assertEquals("Level 12", activity.levelText.getText().toString());
        assertEquals("Poin: 0", activity.pointsText.getText().toString());
        activity.findViewById(R.id.finish_button).performClick();
        // Ya on the finish question stores level 12 and opens a second dialog, which the next
        // press acts on.
        press(DialogInterface.BUTTON_POSITIVE);
        // Equal bounds select exactly level 12's row.
        Cursor solved = new LevelDatabase(activity, 1).solvedLevelIds("12", "12");
        assertEquals(1, solved.getCount());
        solved.close();
        // The reached level starts at 1 here, so 12 + 1 = 13 is higher and gets stored.
        assertEquals(13, GameData.reachedLevel(activity));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(13, next.getIntExtra("KEY_LEVEL", 0));
    }

    @Test
    public void theLastLevelFinishesAndAnOlderLevelKeepsTheReachedLevel() {
        // Making 340 the reached level means finishing it raises the reached level to 341.
        GameData.setReachedLevel(RuntimeEnvironment.getApplication(), 340);
        GameActivity activity = start(340);
        activity.findViewById(R.id.finish_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Level Berikutnya at level 340 finishes the activity without starting another.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(341, GameData.reachedLevel(activity));
        // Here applyDialogChoice is called directly, skipping the finish dialog. Level 5 + 1 = 6
        // is not above 341, so the reached level stays.
        start(5).applyDialogChoice();
        assertEquals(341, GameData.reachedLevel(activity));
    }

    @Test
    public void rewardedVideoAddsPointsShowsTheAdAndLoadsAnother() {
        GameActivity activity = start(3);
        // The ad loaded during start is kept, to check that it was shown and then replaced by a
        // new one.
        RewardedAd loaded = activity.rewardedAd;
        assertNotNull(loaded);
        activity.findViewById(R.id.points_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(6, activity.rewardPoints.intValue());
        assertEquals("Poin: 6", activity.pointsText.getText().toString());
        assertTrue(loaded.shown);
        assertNotNull(activity.rewardedAd);
        assertTrue(activity.rewardedAd != loaded);
        // A failed load leaves no ad; the points are still added.
        activity.rewardedAdUnitId = "";
        activity.findViewById(R.id.points_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The second video used the ad loaded before the unit id changed, and the reload after it
        // left the field null.
        assertNull(activity.rewardedAd);
        activity.findViewById(R.id.points_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Three accepted videos at 6 points each give 18, the last one with no ad at all.
        assertEquals("Poin: 18", activity.pointsText.getText().toString());
    }

    @Test
    public void leavingShowsTheInterstitialOrOpensTheStorePage() {
        GameActivity activity = start(7);
        activity.onBackPressed();
        // Keluar is the positive button.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(activity.interstitialAd.shown);

        GameActivity rating = start(7);
        // With checkActivities(true), starting an intent that nothing resolves fails, so the store
        // intent needs the resolver registered below.
        shadowOf(rating.getApplication()).checkActivities(true);
        // Builds the same web intent the activity will fire, so the fake browser is registered for
        // exactly that intent.
        Intent web = rating.buildStoreIntent("https://play.google.com/store/apps/details");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(rating.getPackageManager()).addResolveInfoForIntent(web, browser);
        rating.onBackPressed();
        // Beri Nilai is the negative button.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.drametro.ttsmudah", shadowOf(rating).getNextStartedActivity().getDataString());
        assertTrue(rating.isFinishing());
    }

    @Test
    public void closingTheBannerAdCollapsesIt() {
        GameActivity activity = start(2);
        // Clicking the banner, the container's only child, reaches BannerCollapser, which is
        // expected to set the container's height to 0.
        activity.bannerContainer.getChildAt(0).performClick();
        assertEquals(0, activity.bannerContainer.getLayoutParams().height);
    }
}
