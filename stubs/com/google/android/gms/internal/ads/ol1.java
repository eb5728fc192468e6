/* Stand-in for a type of the Google Mobile Ads SDK (no SDK here): a codec's info, a its name. */
package com.google.android.gms.internal.ads;

public class ol1 {
    public final String a;

    public ol1(String a) {
        this.a = a;
    }
}
