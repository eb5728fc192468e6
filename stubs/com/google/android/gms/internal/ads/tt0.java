/* Stand-in for a type of the Google Mobile Ads SDK (no SDK here): a is the platform's SDK level. */
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class tt0 {
    public static final int a = Build.VERSION.SDK_INT;
}
