/*
 * Stand-in for Google Play services' GmsClient (no Play services here): connect binds the client to
 * the in-process stand-in service and keeps the interface that createServiceInterface makes.
 */
package clientinternal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import features.ApiFeature;

import taskcalls.ConnectionCallbacks;
import taskcalls.ConnectionFailedListener;

public abstract class ServiceClientBase {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private IInterface service;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public final void connect() {
        // Connects at once in process, whereas GmsClient binds to the Play services service
        // asynchronously.
        service = createServiceInterface(new TelemetryService(getServiceDescriptor()));
    }

    public final IInterface getService() {
        return service;
    }

    public abstract int getMinimumApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract Bundle getServiceExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesTelemetry();
}
