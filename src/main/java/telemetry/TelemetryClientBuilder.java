/*
 * Supplies the client factory for an API. build casts the generic options to TelemetryOptions and
 * hands every argument unchanged to a new TelemetryServiceClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import apiclients.Api;

import clientinternal.ClientConfig;
import clientinternal.ServiceClientBase;
import clientinternal.TelemetryOptions;

import taskcalls.ConnectionCallbacks;
import taskcalls.ConnectionFailedListener;

/**
 * Builds the TelemetryServiceClient of TelemetryClient.API.
 */
public final class TelemetryClientBuilder extends Api.ClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final ServiceClientBase build(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Options of any other type throw ClassCastException here, while null passes the cast.
        return new TelemetryServiceClient(context, looper, clientConfig, (TelemetryOptions) options, connectionCallbacks, connectionFailedListener);
    }
}
