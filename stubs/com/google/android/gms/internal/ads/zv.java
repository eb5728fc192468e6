/* Stand-in for a type of the Google Mobile Ads SDK (no SDK here): holds the value k. */
package com.google.android.gms.internal.ads;

public class zv {
    public Object k;
}
