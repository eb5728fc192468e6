/* Stand-in for a type of the Google Mobile Ads SDK (no SDK here): a codec's info and its name. */
package com.google.android.gms.internal.ads;

public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
