/* Stand-in for the User Messaging Platform's FormError (no SDK here): a code and a message. */
package com.google.android.gms.internal.ads;

public class cn0 {
    public final int a;
    public final String b;

    public cn0(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
