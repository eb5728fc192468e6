/* Stand-in for the Privacy Sandbox request type of the same name (no AndroidX here). */
package measurement;

public final class WebTriggerRequest {
}
