/*
 * Stand-in for Google Play services' client telemetry service, in this process: it takes each
 * TelemetryData sent under its descriptor and keeps it in received.
 */
package clientinternal;

import android.os.Binder;
import android.os.Parcel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TelemetryService extends Binder {
    public static final List<TelemetryData> received = new CopyOnWriteArrayList<>();

    public final String descriptor;

    public TelemetryService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(descriptor);
        received.add(TelemetryData.CREATOR.createFromParcel(data));
        return true;
    }
}
