/*
 * Shows the about layout and adds no behaviour of its own beyond what BaseActivity gives.
 */
package com.drametro.ttsmudah;

import android.os.Bundle;

import base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
