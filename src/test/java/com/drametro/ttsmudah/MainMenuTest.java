/*
 * Clicks each main-menu button of MainActivity under Robolectric and checks what results: the
 * intent it starts, the dialog it shows, the level stored through GameData, or the colours read
 * from the "Data" preferences. Every test uses the one activity built by the field initializers.
 * Started intents are read through a helper that clicks a view and takes the next intent the
 * activity's shadow recorded. Where the menu reads stored state only on resume, a test pauses and
 * resumes the controller before checking.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity; setup
     * runs create, start and resume before the test body.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * getNextStartedActivity takes the oldest started intent not yet read, so a click whose intent
     * goes unread shifts every later result by one.
     */
    private static Intent clickAndGetStarted(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String storeLink(String packageName) {
        return "market://details?id=" + packageName;
    }

    @Test
    public void buttonsOpenTheirScreensAndExitFinishes() {
        assertEquals(LevelListActivity.class.getName(), clickAndGetStarted(activity, activity.playButton).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), clickAndGetStarted(activity, activity.aboutButton).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(activity, activity.settingButton).getComponent().getClassName());
        Robolectric.buildActivity(AboutActivity.class).setup();
        activity.exitButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetAndSetMaxStoreTheReachedLevelAndRandomShowsAtMax() {
        // Set max must store 340 without showing the random button; it shows only after a pause
        // and resume, so its visibility is decided on resume.
        activity.setMaxButton.performClick();
        assertEquals(340, GameData.reachedLevel(activity));
        assertEquals(View.GONE, activity.playRandomButton.getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.playRandomButton.getVisibility());
        // Fifty clicks sample the random pick; every level must lie in 1 to 339, and 0 would mean
        // the intent had no KEY_LEVEL extra.
        for (int i = 0; i < 50; i++) {
            int level = clickAndGetStarted(activity, activity.playRandomButton).getIntExtra("KEY_LEVEL", 0);
            assertTrue(level >= 1 && level <= 339);
        }
        activity.resetButton.performClick();
        assertEquals(1, GameData.reachedLevel(activity));
    }

    @Test
    public void shareSendsTheOwnStoreLink() {
        // The chooser wraps the real ACTION_SEND in EXTRA_INTENT; only the end of the text is
        // fixed, so any lead-in before the link may change.
        Intent chooser = clickAndGetStarted(activity, activity.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.drametro.ttsmudah"));
    }

    @Test
    public void feedbackOpensTheMarketPageOrFallsBackToTheWebPage() {
        // Robolectric does not check activities by default, so any started intent is recorded and
        // the market link counts as opened.
        assertEquals(storeLink("com.drametro.ttsmudah"), clickAndGetStarted(activity, activity.feedbackButton).getDataString());
        // With no app for market:// links the web page opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities(true), an intent that nothing resolves fails to start; registering
        // a browser for this exact web link is what lets the fallback start.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.drametro.ttsmudah"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), clickAndGetStarted(activity, activity.feedbackButton).getDataString());
    }

    @Test
    public void otherPopupLinksOpenTheirStorePagesAndCloseDismisses() {
        activity.otherButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Links and packages pair by index, so both arrays must keep the same order and length.
        int[] links = {R.id.link_playstore_1, R.id.link_playstore_2, R.id.link_playstore_3, R.id.link_playstore_4, R.id.link_playstore_5, R.id.link_playstore_6};
        String[] packages = {"com.samplestudio.ttsindonesia", "com.samplestudio.ttsasahotak", "com.samplestudio.ttspintarindonesia", "com.samplestudio.minicrosswordpuzzle", "com.samplestudio.ttsaksarajawa", "com.samplestudio.tekatekisulit"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(storeLink(packages[i]), clickAndGetStarted(activity, dialog.findViewById(links[i])).getDataString());
        }
        dialog.findViewById(R.id.btnclose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storedColourPaintsEveryButtonOnResume() {
        SharedPreferences data = activity.getSharedPreferences("Data", 0);
        // commit writes synchronously, so the value is stored before the following resume reads
        // it.
        data.edit().putInt("index_color", 4).commit();
        controller.pause().resume();
        Button other = activity.otherButton;
        // Index 4 must map to colorSelect4 text on a colorButton4 background; the background must
        // be a ColorDrawable or the cast throws.
        assertEquals(activity.getColor(R.color.colorSelect4), other.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorButton4), ((ColorDrawable) other.getBackground()).getColor());
        // An index outside 1 to 6 falls back to colour 1.
        data.edit().putInt("index_color", 9).commit();
        controller.pause().resume();
        assertEquals(activity.getColor(R.color.colorSelect1), activity.playButton.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorButton1), ((ColorDrawable) activity.playButton.getBackground()).getColor());
    }

    @Test
    public void otherActivityButtonsOpenTheirStorePagesAndPopupScreenShowsItsLayout() {
        // OtherActivity is a separate screen from the menu's popup, with its own six buttons and
        // its own package list, paired by index.
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        int[] buttons = {R.id.other_0_button, R.id.other_0a_button, R.id.other_1_button, R.id.other_2_button, R.id.other_2a_button, R.id.other_3_button};
        String[] packages = {"com.drametro.ttsasahotak", "com.drametro.ttsindonesia", "com.drametro.ttspintarindonesia", "com.drametro.minicrosswordpuzzle", "com.drametro.topic", "com.drametro.crosswordenglishchinese"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(storeLink(packages[i]), clickAndGetStarted(other, other.findViewById(buttons[i])).getDataString());
        }
        Custom_Popup_Other popup = Robolectric.buildActivity(Custom_Popup_Other.class).setup().get();
        assertNotNull(popup.findViewById(R.id.btnclose));
    }
}
