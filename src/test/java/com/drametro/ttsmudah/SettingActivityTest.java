/*
 * Drives SettingActivity's six colour options and seven switches. It checks that each choice is
 * written at once to the "Data" preferences, that it comes back when the screen is opened again,
 * and that the main menu picks up the stored colour.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Every call builds a new activity; this is how the tests show that state survives reopening.
     */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static RadioButton[] options(SettingActivity activity) {
        return new RadioButton[]{activity.modeOption1, activity.modeOption2, activity.modeOption3, activity.modeOption4, activity.modeOption5, activity.modeOption6};
    }

    /**
     * Returns the 1-based number of the checked option, or 0 if none is checked, and fails as soon
     * as a second checked option is found.
     */
    private static int checkedOption(SettingActivity activity) {
        RadioButton[] options = options(activity);
        int checked = 0;
        for (int i = 0; i < options.length; i++) {
            if (options[i].isChecked()) {
                assertEquals("one option at a time", 0, checked);
                checked = i + 1;
            }
        }
        return checked;
    }

    @Test
    public void choosingAColourChecksOnlyItStoresItAndColoursTheMenu() {
        SettingActivity activity = open();
        SharedPreferences data = activity.getSharedPreferences("Data", 0);
        assertEquals(1, checkedOption(activity));
        RadioButton[] options = options(activity);
        // Going from 6 down to 1, every click checks a new option while a different one is
        // checked, which proves the earlier one gets unchecked.
        for (int i = 6; i >= 1; i--) {
            options[i - 1].performClick();
            assertEquals(i, checkedOption(activity));
            assertEquals(i, data.getInt("index_color", 0));
        }
        activity.modeOption4.performClick();
        assertEquals(4, checkedOption(open()));
        // A newly built menu must read the same stored index 4 and paint playButton's text
        // colorSelect4.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(menu.getColor(R.color.colorSelect4), menu.playButton.getCurrentTextColor());
    }

    @Test
    public void eachSwitchStoresItsStateAndReopeningShowsIt() {
        SettingActivity activity = open();
        SharedPreferences data = activity.getSharedPreferences("Data", 0);
        android.widget.Switch[] switches = {activity.secondQuestionSwitch, activity.autoNextSwitch, activity.autoNextEmptySwitch, activity.skipSwitch, activity.orientationSwitch, activity.soundRightSwitch, activity.soundWinSwitch};
        // Switches and keys pair by index; each click must store true, so every switch has to
        // start off.
        String[] keys = {"second_question", "auto_next", "auto_next_empty", "skip", "metode_orient", "sound_right", "sound_win"};
        for (int i = 0; i < switches.length; i++) {
            switches[i].performClick();
            assertTrue(keys[i], data.getBoolean(keys[i], false));
        }
        // A second click turns skip off; the read defaults to true, so a missing key would also
        // fail.
        activity.skipSwitch.performClick();
        assertFalse(data.getBoolean("skip", true));
        SettingActivity reopened = open();
        assertTrue(reopened.soundWinSwitch.isChecked());
        assertFalse(reopened.skipSwitch.isChecked());
    }
}
