package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fa;

/**
 * Binder proxy for the client telemetry descriptor, which must match the one
 * TelemetryServiceClient checks.
 */
public final class TelemetryProxy extends fa {
    public TelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
