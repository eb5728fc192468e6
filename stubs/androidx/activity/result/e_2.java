/*
 * Stand-in for Google Play services' Api descriptor (no Play services here): its name, the builder
 * of its client, its key, and the main-thread handler i that results are posted to.
 */
package androidx.activity.result;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import apikeys.ApiClientKey;

import clientinternal.ClientConfig;
import clientinternal.ServiceClientBase;

import taskcalls.ConnectionCallbacks;
import taskcalls.ConnectionFailedListener;

public final class e_2 {
    public final String name;
    public final ClientBuilder builder;
    public final ApiClientKey key;
    public final Handler i = new Handler(Looper.getMainLooper());

    public e_2(String name, ClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds the API's service client. */
    public abstract static class ClientBuilder {
        public abstract ServiceClientBase build(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
    }
}
