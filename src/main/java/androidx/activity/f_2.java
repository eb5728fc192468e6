package androidx.activity;

import android.content.Context;

public final class f_2 {

    /**
     * Stores value under key in the preferences file name, opened with mode.
     */
    public static void u(Context context, String name, int mode, String key, boolean value) {
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
