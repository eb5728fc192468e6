/*
 * Reads and writes the reached level and the colour choice under the keys level and index_color in
 * the private preferences file Data. SettingActivity reads index_color from the same file, so the
 * key names must stay in step.
 */
package com.drametro.ttsmudah;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored state in the "Data" preferences: the reached level and the chosen colour.
 */
public final class GameData {

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Data", Context.MODE_PRIVATE);
    }

    /**
     * Background of the chosen colour; a stored index outside 1 to 6 gives colour 1's.
     */
    public static int buttonBackground(Context context) {
        // A missing key reads as 1, so a fresh install gets colorButton1.
        switch (preferences(context).getInt("index_color", 1)) {
            case 2:
                return R.color.colorButton2;
            case 3:
                return R.color.colorButton3;
            case 4:
                return R.color.colorButton4;
            case 5:
                return R.color.colorButton5;
            case 6:
                return R.color.colorButton6;
            default:
                return R.color.colorButton1;
        }
    }

    /**
     * Background of a locked level.
     */
    public static int lockedBackground(Context context) {
        return R.color.colorLocked;
    }

    /**
     * Reached level; a new install starts at level 1.
     */
    public static int reachedLevel(Context context) {
        return preferences(context).getInt("level", 1);
    }

    public static void setColorIndex(Context context, int indexColor) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // read right after sees it.
        preferences(context).edit().putInt("index_color", indexColor).apply();
    }

    public static void setReachedLevel(Context context, int level) {
        // There is no check that the level grows; applyDialogChoice compares before it calls this.
        preferences(context).edit().putInt("level", level).apply();
    }
}
