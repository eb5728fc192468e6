/*
 * Builds the settings screen from the Data preferences. The six colour options are checked from
 * index_color, and the seven switches from their boolean keys, each defaulting to false. Every
 * button gets a SettingClickListener carrying a numeric action that does the storing, while this
 * activity only reads. Values are read only in onCreate, so a change made elsewhere shows on the
 * next opening.
 */
package com.drametro.ttsmudah;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;

import base.BaseActivity;

import ui.SettingClickListener;

/**
 * Six colour options, one checked at a time, and seven switches, each stored by its
 * SettingClickListener action and shown again when the screen opens.
 */
public class SettingActivity extends BaseActivity {

    public RadioButton modeOption1, modeOption2, modeOption3, modeOption4, modeOption5, modeOption6;
    public Switch secondQuestionSwitch, autoNextSwitch, autoNextEmptySwitch, skipSwitch;
    public Switch orientationSwitch, soundRightSwitch, soundWinSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // This is the same file GameData uses, so index_color here is the colour that
        // GameData.buttonBackground returns.
        SharedPreferences data = GameData.preferences(this);
        // The default of 1 checks modeOption1 on a fresh install. A stored index outside 1 to 6
        // checks none of the options.
        int indexColor = data.getInt("index_color", 1);
        // The action numbers do not follow option order. Options 1 and 2 take 11 and 12, options 3
        // to 6 take 0 to 3, and the switches take 4 to 10, so each must match what
        // SettingClickListener does for it.
        modeOption1 = bind(R.id.mode_option_1, 11, indexColor == 1);
        modeOption2 = bind(R.id.mode_option_2, 12, indexColor == 2);
        modeOption3 = bind(R.id.mode_option_3, 0, indexColor == 3);
        modeOption4 = bind(R.id.mode_option_4, 1, indexColor == 4);
        modeOption5 = bind(R.id.mode_option_5, 2, indexColor == 5);
        modeOption6 = bind(R.id.mode_option_6, 3, indexColor == 6);
        secondQuestionSwitch = bind(R.id.second_question_switch, 4, data.getBoolean("second_question", false));
        autoNextSwitch = bind(R.id.auto_next_switch, 5, data.getBoolean("auto_next", false));
        autoNextEmptySwitch = bind(R.id.auto_next_empty_switch, 6, data.getBoolean("auto_next_empty", false));
        skipSwitch = bind(R.id.skip_switch, 7, data.getBoolean("skip", false));
        // The stored key is metode_orient.
        orientationSwitch = bind(R.id.orientation_switch, 8, data.getBoolean("metode_orient", false));
        soundRightSwitch = bind(R.id.sound_right_switch, 9, data.getBoolean("sound_right", false));
        soundWinSwitch = bind(R.id.sound_win_switch, 10, data.getBoolean("sound_win", false));
    }

    /**
     * The generic T lets one helper return either a RadioButton or a Switch. A view of the wrong
     * type for the field it is assigned to fails with ClassCastException.
     */
    private <T extends CompoundButton> T bind(int id, int action, boolean checked) {
        T button = findViewById(id);
        // setChecked does not fire an OnClickListener, so restoring the saved state here stores
        // nothing.
        button.setChecked(checked);
        button.setOnClickListener(new SettingClickListener(this, action));
        return button;
    }
}
