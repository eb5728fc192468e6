/*
 * Writes one boolean into a caller-chosen SharedPreferences file and mode, applied asynchronously.
 */
package com.drametro.ttsmudah;

import android.content.Context;

public final class Preferences {

    /**
     * Stores value under key in the preferences file name, opened with mode.
     */
    public static void putBoolean(Context context, String name, int mode, String key, boolean value) {
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
