package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Decoder failure. The cause is kept as e, and f carries extra diagnostic text when the platform
 * provides it.
 */
public class ll1 extends Exception {
    public final String f;

    public ll1(IllegalStateException e, ol1 ol) {
        super("Decoder failed: ".concat(String.valueOf(ol == null ? null : ol.a)), e);
        // f is set only when the platform is at least Lollipop and e is a
        // MediaCodec.CodecException; in every other case it is null.
        this.f = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && e instanceof MediaCodec.CodecException
                ? ((MediaCodec.CodecException) e).getDiagnosticInfo()
                : null;
    }
}
