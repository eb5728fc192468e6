/*
 * Client facade that sends telemetry records through the shared API-client machinery. One static
 * Api descriptor is built at class load. Every instance passes that descriptor, with default
 * options and settings, to ApiClientBase. sendRequest packages the data into a task call and
 * submits it through executeTask.
 */
package telemetry;

import android.content.Context;

import apiclients.Api;
import apiclients.ApiClientBase;
import apiclients.ApiSettings;

import apikeys.ApiClientKey;

import clientinternal.TelemetryData;
import clientinternal.TelemetryOptions;

import features.ApiFeature;

import support.SwitchAction;

import taskcalls.TaskCallBuilder;

import taskresults.PendingTask;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryClient extends ApiClientBase {

    /**
     * Shared by every instance. It is built once in the static block from a service name, a client
     * builder and a key.
     */
    public static final Api API;

    static {
        ApiClientKey clientKey = new ApiClientKey(2);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    /**
     * The call requires the telemetry feature and does not try to resolve it when missing. The
     * data travels inside the SwitchAction set as execution.
     */
    public final PendingTask sendRequest(TelemetryData data) {
        TaskCallBuilder builder = new TaskCallBuilder();
        builder.features = new ApiFeature[]{TelemetryFeatures.TELEMETRY};
        builder.autoResolveMissingFeatures = false;
        builder.execution = new SwitchAction(14, data);
        return executeTask(2, builder.build());
    }
}
