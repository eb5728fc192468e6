/* Stand-in for Google Play services' telemetry features. */
package telemetryfeatures;

import features.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] ALL = {TELEMETRY};
}
