/*
 * Wraps a codec IllegalStateException as a checked exception whose message names the codec,
 * keeping platform diagnostic text when there is any.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Decoder failure. The cause is kept as e, and diagnosticInfo carries extra diagnostic text when the
 * platform provides it.
 */
public class DecoderException extends Exception {
    public final String diagnosticInfo;

    public DecoderException(IllegalStateException e, CodecInfo codecInfo) {
        // String.valueOf turns a null name into "null", so a missing CodecInfo gives the message
        // "Decoder failed: null".
        super("Decoder failed: ".concat(String.valueOf(codecInfo == null ? null : codecInfo.name)), e);
        // diagnosticInfo is set only when the platform is at least Lollipop and e is a
        // MediaCodec.CodecException; in every other case it is null.
        this.diagnosticInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && e instanceof MediaCodec.CodecException
                ? ((MediaCodec.CodecException) e).getDiagnosticInfo()
                : null;
    }
}
