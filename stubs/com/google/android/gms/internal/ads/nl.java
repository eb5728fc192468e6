/* Stand-in for a type of the Google Mobile Ads SDK (no SDK here). */
package com.google.android.gms.internal.ads;

public class nl {
}
