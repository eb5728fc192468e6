/*
 * Stand-in for Google Play services' GoogleApi (no Play services here): a task builds the API's
 * client, connects it to the in-process stand-in service and runs the call on it.
 */
package apiclients;

import android.content.Context;
import android.os.Looper;


import clientinternal.ClientConfig;
import clientinternal.ServiceClientBase;

import taskcalls.TaskCallBuilder;

import taskresults.PendingTask;

public class ApiClientBase {
    public final Context context;
    public final Api api;
    public final Object options;
    public final ApiSettings settings;

    public ApiClientBase(Context context, Api api, Object options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final PendingTask executeTask(int method, TaskCallBuilder call) {
        PendingTask task = new PendingTask();
        try {
            // Builds and connects a new client synchronously on every call, whereas GoogleApi
            // reuses one connected client.
            ServiceClientBase client = api.builder.build(context, Looper.getMainLooper(), new ClientConfig(), options, null, null);
            client.connect();
            call.execution.accept(client, task);
        } catch (Exception e) {
            task.complete(null, e);
        }
        return task;
    }
}
