/*
 * Stand-in for Google Play services' Api descriptor (no Play services here): its name, the builder
 * of its client, its key, and the main-thread handler that results are posted to.
 */
package apiclients;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import apikeys.ApiClientKey;

import clientinternal.ClientConfig;
import clientinternal.ServiceClientBase;

import taskcalls.ConnectionCallbacks;
import taskcalls.ConnectionFailedListener;

public final class Api {
    public final String name;
    public final ClientBuilder builder;
    public final ApiClientKey key;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Api(String name, ClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds the API's service client. */
    public abstract static class ClientBuilder {
        public abstract ServiceClientBase build(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
    }
}
