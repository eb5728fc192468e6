/*
 * Activity that only inflates the activity_custom__popup__other layout, which MainActivity also
 * loads into its dialog.
 */
package com.drametro.ttsmudah;

import android.os.Bundle;

import base.BaseActivity;

public class Custom_Popup_Other extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom__popup__other);
    }
}
