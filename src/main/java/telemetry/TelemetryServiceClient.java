/*
 * Connection-side client for the telemetry service. ServiceClientBase uses these overrides to find
 * the service by its start action and descriptor, and to turn the returned binder into an
 * interface. It also uses them to attach the API name as connection extras. The options object
 * given at construction is kept, and it is read again each time extras are built.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import clientinternal.ClientConfig;
import clientinternal.ServiceClientBase;
import clientinternal.TelemetryOptions;

import features.ApiFeature;

import taskcalls.ConnectionCallbacks;
import taskcalls.ConnectionFailedListener;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClientBase {

    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientConfig, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getMinimumApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local interface that is already a TelemetryProxy is returned as is. Anything else is
        // wrapped in a new proxy over the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryProxy) {
            return queryLocalInterface;
        }
        return new TelemetryProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle getServiceExtras() {
        TelemetryOptions telemetryOptions = this.options;
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.apiName;
        // The api key is left out when the options carry no name, so the bundle can be empty but
        // is never null.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }
}
