/* Stand-in for Kotlin's Intrinsics (no Kotlin here): the null check of an expression's value. */
package com.google.android.gms.internal.ads;

public final class fa1 {
    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
