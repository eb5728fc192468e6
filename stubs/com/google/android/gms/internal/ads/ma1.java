/*
 * Stand-in for Kotlin's intercepted() (no Kotlin here): with no dispatcher, a continuation is its
 * own intercepted form.
 */
package com.google.android.gms.internal.ads;

import continuations.CoroutineContinuation;

public final class ma1 {
    public static CoroutineContinuation c(CoroutineContinuation continuation) {
        return continuation;
    }
}
