/*
 * Screen of six buttons, each mapped in onClick to a fixed package name whose store page
 * openPlayStore opens. openPlayStore tries the market scheme and, if no app handles it, retries
 * with the https store URL. onCreate registers this activity as the listener for the same six
 * buttons.
 */
package com.drametro.ttsmudah;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;

public class OtherActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Appends appName as the id query parameter; the flags keep the store screen out of history
     * and open it in its own new task.
     */
    public static Intent buildPlayStoreIntent(String baseUrl, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, appName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public final void openPlayStore(String appName) {
        try {
            // ActivityNotFoundException here means no installed app handles market links.
            startActivity(buildPlayStoreIntent("market://details", appName));
        } catch (ActivityNotFoundException e) {
            //Let's try another link
            startActivity(buildPlayStoreIntent("https://play.google.com/store/apps/details", appName));
        }

    }

    @Override
    public void onClick(View v) {
        // Every matching case replaces the empty default and unknown ids return first, so
        // openPlayStore never receives an empty name.
        String appName="";

        switch (v.getId()) {

            //Other
            case R.id.other_0_button:
                appName = "com.drametro.ttsasahotak";
                break;
            case R.id.other_0a_button:
                appName = "com.drametro.ttsindonesia";
                break;
            case R.id.other_1_button:
                appName = "com.drametro.ttspintarindonesia";
                break;
            case R.id.other_2_button:
                appName = "com.drametro.minicrosswordpuzzle";
                break;
            case R.id.other_2a_button:
                appName = "com.drametro.topic";
                break;
            case R.id.other_3_button:
                appName = "com.drametro.crosswordenglishchinese";
                break;
            default:
                return;

        }
        openPlayStore(appName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);

        // Each id here matches a case in onClick, so a new button needs both a listener here and a
        // case there.
        Button button = findViewById(R.id.other_0_button);
        button.setOnClickListener(this);
        button = findViewById(R.id.other_0a_button);
        button.setOnClickListener(this);
        button = findViewById(R.id.other_1_button);
        button.setOnClickListener(this);
        button = findViewById(R.id.other_2_button);
        button.setOnClickListener(this);
        button = findViewById(R.id.other_2a_button);
        button.setOnClickListener(this);
        button = findViewById(R.id.other_3_button);
        button.setOnClickListener(this);

    }

}
