/*
 * Click handler for SettingActivity. The action number fixed at construction picks one setting to
 * apply. The mode actions act like radio buttons across six check options and save a color index
 * through GameData. Actions 4 to 10 copy one switch's checked state into a boolean in the private
 * Data preferences file. Each click writes at once, so the saved value matches the switch right
 * after the click.
 */
package ui;

import android.content.Context;
import android.view.View;

import com.drametro.ttsmudah.GameData;
import com.drametro.ttsmudah.Preferences;
import com.drametro.ttsmudah.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int action;

    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.action) {
            // Each mode case checks one option, unchecks the other five, and passes that option's
            // number to GameData.setColorIndex. Action 11 gives 1, default gives 2, and actions 0 to 3
            // give 3 to 6. Adding a seventh option means touching every mode case.
            case 0:
                // All six options are set explicitly, including the one being checked, so exactly
                // one option shows as checked whatever state the screen was in before.
                settingActivity.modeOption1.setChecked(false);
                settingActivity.modeOption2.setChecked(false);
                settingActivity.modeOption3.setChecked(true);
                settingActivity.modeOption4.setChecked(false);
                settingActivity.modeOption5.setChecked(false);
                settingActivity.modeOption6.setChecked(false);
                GameData.setColorIndex(settingActivity, 3);
                return;
            case 1:
                settingActivity.modeOption1.setChecked(false);
                settingActivity.modeOption2.setChecked(false);
                settingActivity.modeOption3.setChecked(false);
                settingActivity.modeOption4.setChecked(true);
                settingActivity.modeOption5.setChecked(false);
                settingActivity.modeOption6.setChecked(false);
                GameData.setColorIndex(settingActivity, 4);
                return;
            case 2:
                settingActivity.modeOption1.setChecked(false);
                settingActivity.modeOption2.setChecked(false);
                settingActivity.modeOption3.setChecked(false);
                settingActivity.modeOption4.setChecked(false);
                settingActivity.modeOption5.setChecked(true);
                settingActivity.modeOption6.setChecked(false);
                GameData.setColorIndex(settingActivity, 5);
                return;
            case 3:
                settingActivity.modeOption1.setChecked(false);
                settingActivity.modeOption2.setChecked(false);
                settingActivity.modeOption3.setChecked(false);
                settingActivity.modeOption4.setChecked(false);
                settingActivity.modeOption5.setChecked(false);
                settingActivity.modeOption6.setChecked(true);
                GameData.setColorIndex(settingActivity, 6);
                return;
            case 4:
                // Both branches write the switch's state as read just now, so second_question ends
                // up equal to isChecked. The branch only picks the literal that gets written.
                boolean isChecked = settingActivity.secondQuestionSwitch.isChecked();
                if (isChecked) {
                    // Readers must use the same "Data" file with private mode and the same key, or
                    // they will not see this value.
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "second_question", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "second_question", false);
                    return;
                }
            case 5:
                // auto_next follows autoNextSwitch by the same rule.
                boolean isChecked2 = settingActivity.autoNextSwitch.isChecked();
                if (isChecked2) {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "auto_next", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "auto_next", false);
                    return;
                }
            case 6:
                // auto_next_empty follows autoNextEmptySwitch by the same rule.
                boolean isChecked3 = settingActivity.autoNextEmptySwitch.isChecked();
                if (isChecked3) {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "auto_next_empty", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "auto_next_empty", false);
                    return;
                }
            case 7:
                // skip follows skipSwitch by the same rule.
                boolean isChecked4 = settingActivity.skipSwitch.isChecked();
                if (isChecked4) {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "skip", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "skip", false);
                    return;
                }
            case 8:
                // The key is spelled metode_orient, and readers must use that exact spelling.
                boolean isChecked5 = settingActivity.orientationSwitch.isChecked();
                if (isChecked5) {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "metode_orient", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "metode_orient", false);
                    return;
                }
            case 9:
                // sound_right follows soundRightSwitch by the same rule.
                boolean isChecked6 = settingActivity.soundRightSwitch.isChecked();
                if (isChecked6) {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "sound_right", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "sound_right", false);
                    return;
                }
            case 10:
                // sound_win follows soundWinSwitch by the same rule.
                boolean isChecked7 = settingActivity.soundWinSwitch.isChecked();
                if (isChecked7) {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "sound_win", true);
                    return;
                } else {
                    Preferences.putBoolean(settingActivity, "Data", Context.MODE_PRIVATE, "sound_win", false);
                    return;
                }
            case 11:
                settingActivity.modeOption1.setChecked(true);
                settingActivity.modeOption2.setChecked(false);
                settingActivity.modeOption3.setChecked(false);
                settingActivity.modeOption4.setChecked(false);
                settingActivity.modeOption5.setChecked(false);
                settingActivity.modeOption6.setChecked(false);
                GameData.setColorIndex(settingActivity, 1);
                return;
            default:
                // Any action above 11 or below 0 lands here and selects option 2. For example,
                // action 12 checks modeOption2 and saves 2.
                settingActivity.modeOption1.setChecked(false);
                settingActivity.modeOption2.setChecked(true);
                settingActivity.modeOption3.setChecked(false);
                settingActivity.modeOption4.setChecked(false);
                settingActivity.modeOption5.setChecked(false);
                settingActivity.modeOption6.setChecked(false);
                GameData.setColorIndex(settingActivity, 2);
                return;
        }
    }
}
