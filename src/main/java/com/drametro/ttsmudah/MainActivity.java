/*
 * Main menu with ten buttons that route to level pages, a random level, settings, about, sharing
 * and the store, or change progress through GameData, with every button restyled from saved
 * preferences in onResume. onCreate wires click handling to onClick and starts a consent update
 * through ConsentComponent. loadConsentForm later loads a form from the shared FormStore and must
 * run on the main thread. The single Dialog built in onCreate is refilled each time the other
 * button is pressed, and the store helpers try the market scheme first and fall back to the web
 * URL when no app handles it.
 */
package com.drametro.ttsmudah;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import base.BaseActivity;

import consent.ConsentComponent;
import consent.ConsentException;
import consent.ConsentInformationImpl;
import consent.FormData;
import consent.FormLoadTask;
import consent.FormStore;

import helper.FormBuilder;
import helper.FormComponentGraph;
import helper.SwitchCallback;

import java.util.Random;

import params.RequestParameters;

import requests.ConsentRequester;

import tasks.ConsentUpdateTask;
import tasks.DispatchCallback;

import ui.ConsentListener;
import ui.MainMenuClickListener;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public Button feedbackButton, otherButton;
    public Button playButton, aboutButton, settingButton, exitButton;
    public Button resetButton, setMaxButton;
    public Button playRandomButton;
    public Button shareButton;
    /**
     * textColor and backgroundResource are set in onResume and reused when the other dialog is
     * styled in onClick.
     */
    public int textColor;
    public Integer backgroundResource;

    /**
     * Created once in onCreate and reused by every press of the other button.
     */
    public Dialog dialog;

    public static final int DEFAULT_VALUE = 0;

    public ConsentInformationImpl consentInformation;

    /**
     * The store link is the base URL with appName appended as the id query parameter.
     */
    public static Intent buildPlayStoreIntent(String baseUrl, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, appName)));
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /**
     * Same as buildPlayStoreIntent, but the id is this app's own package name, so the link points
     * at this app's listing.
     */
    public final Intent buildOwnStoreIntent(String baseUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.dialog = new Dialog(this);

        this.playButton = (Button) findViewById(R.id.play_button);
        // All ten buttons share this activity as listener, so onClick tells them apart by view id.
        this.playButton.setOnClickListener(this);
        this.playRandomButton = (Button) findViewById(R.id.play_random_button);
        this.playRandomButton.setOnClickListener(this);
        this.aboutButton = (Button) findViewById(R.id.about_button);
        this.aboutButton.setOnClickListener(this);
        this.exitButton = (Button) findViewById(R.id.exit_button);
        this.exitButton.setOnClickListener(this);
        this.settingButton = (Button) findViewById(R.id.setting_button);
        this.settingButton.setOnClickListener(this);
        this.shareButton = (Button) findViewById(R.id.bagi_button);
        this.shareButton.setOnClickListener(this);
        this.feedbackButton = (Button) findViewById(R.id.saran_button);
        this.feedbackButton.setOnClickListener(this);
        this.otherButton = (Button) findViewById(R.id.other_button);
        this.otherButton.setOnClickListener(this);
        this.resetButton = (Button) findViewById(R.id.reset_button);
        this.resetButton.setOnClickListener(this);
        this.setMaxButton = (Button) findViewById(R.id.setmax_button);
        this.setMaxButton.setOnClickListener(this);


        /**********************
         *** CONSENT REQUEST
         **********************/
        RequestParameters builder = new RequestParameters();
        // Set tag for under age of consent. false means users are not under age of consent.
        builder.tagForUnderAgeOfConsent = false;

        // Create an ad params for consent flow loading.
        RequestParameters params = new RequestParameters(builder);
        // consentInformation is kept so its lock, flag and requester can be used below.
        this.consentInformation = (ConsentInformationImpl) ConsentComponent.from(this).consentInformationProvider.get();
        ConsentListener consentListener = new ConsentListener(this);
        SwitchCallback successCallback = new SwitchCallback(22, this);
        // mark the update request as started before handing it to the executor
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        // The task is built from the same requester whose executor then runs it, together with the
        // parameters, the listener and the callback.
        ConsentRequester requester = consentInformation.requester;
        ConsentUpdateTask updateTask = new ConsentUpdateTask(requester, this, params, consentListener, successCallback);
        requester.executor.execute(updateTask);

        /**********************
         *** END CONSENT REQUEST
         **********************/
    }

    @Override
    public final void onResume() {
        super.onResume();

        // GameData.buttonBackground's result becomes the background of every menu button.
        this.backgroundResource = GameData.buttonBackground(this);
        Resources resources = getApplication().getResources();
        int indexColor = getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("index_color", 1);
        // Case 1 and any unknown value share colorSelect1; 2 to 6 each pick their own colour.
        switch (indexColor) {
            case 1:
            default:
                textColor = resources.getColor(R.color.colorSelect1);
                break;
            case 2:
                textColor = resources.getColor(R.color.colorSelect2);
                break;
            case 3:
                textColor = resources.getColor(R.color.colorSelect3);
                break;
            case 4:
                textColor = resources.getColor(R.color.colorSelect4);
                break;
            case 5:
                textColor = resources.getColor(R.color.colorSelect5);
                break;
            case 6:
                textColor = resources.getColor(R.color.colorSelect6);
                break;
        }

        // Restyling here rather than in onCreate means a changed button background or colour
        // preference shows up whenever the menu is resumed.
        this.playButton.setBackgroundResource(this.backgroundResource);
        this.playRandomButton.setBackgroundResource(this.backgroundResource);
        this.aboutButton.setBackgroundResource(this.backgroundResource);
        this.exitButton.setBackgroundResource(this.backgroundResource);
        this.settingButton.setBackgroundResource(this.backgroundResource);
        this.feedbackButton.setBackgroundResource(this.backgroundResource);
        this.shareButton.setBackgroundResource(this.backgroundResource);
        this.resetButton.setBackgroundResource(this.backgroundResource);
        this.setMaxButton.setBackgroundResource(this.backgroundResource);
        this.otherButton.setBackgroundResource(this.backgroundResource);
        this.playButton.setTextColor(this.textColor);
        this.playRandomButton.setTextColor(this.textColor);
        this.aboutButton.setTextColor(this.textColor);
        this.exitButton.setTextColor(this.textColor);
        this.settingButton.setTextColor(this.textColor);
        this.feedbackButton.setTextColor(this.textColor);
        this.shareButton.setTextColor(this.textColor);
        this.resetButton.setTextColor(this.textColor);
        this.setMaxButton.setTextColor(this.textColor);
        this.otherButton.setTextColor(this.textColor);
        Integer maxLevel = Integer.valueOf(340);
        // After setmax_button the random button appears only when the menu next resumes, since
        // onClick does not change its visibility.
        int unlockedLevel = GameData.reachedLevel(this);
        // The random button is shown once GameData.reachedLevel reaches 340 and is never hidden here.
        if (unlockedLevel >= maxLevel) {
            this.playRandomButton.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        // Cases that set intent break to the shared startActivity at the end; cases that act
        // directly return early.
        switch (view.getId()) {
            case R.id.about_button:
                intent = new Intent(this, AboutActivity.class);
                break;
            case R.id.bagi_button:
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                // The share text links to this app's web store page, built from its package name.
                Uri parse = Uri.parse(String.format("%s?id=%s", "https://play.google.com/store/apps/details", getPackageName()));
                String str = "Yuk Install TTS Mudah. " + parse.toString();
                intent2.putExtra(Intent.EXTRA_SUBJECT, "TTS Mudah");
                intent2.putExtra(Intent.EXTRA_TEXT, str);
                intent = Intent.createChooser(intent2, "Share Using");
                break;
            case R.id.exit_button:
                finish();
                return;
            case R.id.other_button:
                // The dialog content is re-inflated on each press, so styles and listeners are set
                // afresh on the new views every time.
                this.dialog.setContentView(R.layout.activity_custom__popup__other);
                Button button = (Button) this.dialog.findViewById(R.id.btnclose);
                button.setBackgroundResource(this.backgroundResource);
                button.setTextColor(this.textColor);
                // Each MainMenuClickListener gets this activity and a distinct number from 0 to 6:
                // the close button gets 2, links 1 to 4 get 3 to 6, and links 5 and 6 get 0 and 1.
                button.setOnClickListener(new MainMenuClickListener(this, 2));
                LinearLayout linearLayout = (LinearLayout) this.dialog.findViewById(R.id.link_playstore_1);
                linearLayout.setBackgroundResource(this.backgroundResource);
                linearLayout.setOnClickListener(new MainMenuClickListener(this, 3));
                LinearLayout linearLayout2 = (LinearLayout) this.dialog.findViewById(R.id.link_playstore_2);
                linearLayout2.setBackgroundResource(this.backgroundResource);
                linearLayout2.setOnClickListener(new MainMenuClickListener(this, 4));
                LinearLayout linearLayout3 = (LinearLayout) this.dialog.findViewById(R.id.link_playstore_3);
                linearLayout3.setBackgroundResource(this.backgroundResource);
                linearLayout3.setOnClickListener(new MainMenuClickListener(this, 5));
                LinearLayout linearLayout4 = (LinearLayout) this.dialog.findViewById(R.id.link_playstore_4);
                linearLayout4.setBackgroundResource(this.backgroundResource);
                linearLayout4.setOnClickListener(new MainMenuClickListener(this, 6));
                LinearLayout linearLayout5 = (LinearLayout) this.dialog.findViewById(R.id.link_playstore_5);
                linearLayout5.setBackgroundResource(this.backgroundResource);
                linearLayout5.setOnClickListener(new MainMenuClickListener(this, 0));
                LinearLayout linearLayout6 = (LinearLayout) this.dialog.findViewById(R.id.link_playstore_6);
                linearLayout6.setBackgroundResource(this.backgroundResource);
                linearLayout6.setOnClickListener(new MainMenuClickListener(this, 1));
                this.dialog.show();
                return;
            case R.id.play_button:
                intent = new Intent(this, LevelListActivity.class);
                break;
            case R.id.play_random_button:
                Random random = new Random();
                // nextInt(340) yields 0 to 339 and 0 is raised to 1, so the level sent is between
                // 1 and 339.
                int nextInt = random.nextInt(340);
                if (nextInt < 1) {
                    nextInt = 1;
                }
                intent = new Intent(this, GameActivity.class);
                intent.putExtra("KEY_LEVEL", nextInt);
                break;
            case R.id.reset_button:
                // Resets progress by passing 1 to GameData.setReachedLevel.
                GameData.setReachedLevel(this, 1);
                return;
            case R.id.saran_button:
                // The market scheme needs an installed store app; ActivityNotFoundException means
                // none handles it, so the https page opens instead.
                try {
                    startActivity(buildOwnStoreIntent("market://details"));
                    return;
                } catch (ActivityNotFoundException e) {
                    startActivity(buildOwnStoreIntent("https://play.google.com/store/apps/details"));
                    return;
                }
            case R.id.setmax_button:
                // 17 * 20 equals 340, the level count that onResume compares against to show the
                // random button.
                GameData.setReachedLevel(this, 17 * 20);
                return;
            case R.id.setting_button:
                intent = new Intent(this, SettingActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    public final void openPlayStore(String appName) {
        try {
            // Same market-then-https fallback as the feedback button, but for the given package
            // name.
            startActivity(buildPlayStoreIntent("market://details", appName));
        } catch (ActivityNotFoundException unused) {
            startActivity(buildPlayStoreIntent("https://play.google.com/store/apps/details", appName));
        }
    }

    public final void loadConsentForm() {
        // Loads a consent form. Must be called on the main thread.
        DispatchCallback formCallback = new DispatchCallback(20, this);
        ConsentListener consentListener = new ConsentListener(this);
        ConsentComponent consentComponent = ConsentComponent.from(this);
        FormStore formStore = (FormStore) consentComponent.formStoreProvider.get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        else {
            FormData form = formStore.currentForm.get();
            // With no current form, no load task is built and the failure listener gets the error.
            if (form == null) {
                consentListener.onFormDismissed(new ConsentException(3, "No available form can be built.").toError());
            }
            else {
                // A builder from the store's provider gets the current form, then a
                // FormComponentGraph over the builder's component and that form supplies the
                // FormLoadTask, which loads with the dispatch callback and the listener.
                FormBuilder formBuilder = (FormBuilder) formStore.builderProvider.get();
                formBuilder.formData = form;
                ((FormLoadTask) new FormComponentGraph(formBuilder.component, form).loadTaskProvider.get()).load(formCallback, consentListener);
            }
        }
    }
}
