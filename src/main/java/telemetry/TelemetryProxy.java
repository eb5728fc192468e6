/*
 * Binder proxy bound to the same interface descriptor that TelemetryServiceClient uses for its
 * local-interface lookup.
 */
package telemetry;

import android.os.IBinder;

import clientinternal.BinderProxy;

public final class TelemetryProxy extends BinderProxy {
    public TelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
