/* Stand-in for a type of the Google Mobile Ads SDK (no SDK here): a supplier. */
package com.google.android.gms.internal.ads;

public interface kf1 {
    Object b();
}
