/*
 * Holds three final references set by the constructor and has no methods.
 */
package com.google.android.gms.internal.ads;

public final class oo0 {
    public final uq0 a;
    public final yo b;
    public final tq0 c;

    public oo0(uq0 a, yo b, tq0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
