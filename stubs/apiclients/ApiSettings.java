/* Stand-in for Google Play services' GoogleApi.Settings. */
package apiclients;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
