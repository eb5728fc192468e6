/* Stand-in for Google Play services' TelemetryLoggingOptions. */
package clientinternal;

public final class TelemetryOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);

    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
