/*
 * kf1 whose b returns the wrapped zv's field k, cast to String.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements kf1 {
    public final zv a;

    public o00(zv a) {
        this.a = a;
    }

    @Override
    public final Object b() {
        return (String)this.a.k;
    }
}
