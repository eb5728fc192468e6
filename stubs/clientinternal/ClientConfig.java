/* Stand-in for Google Play services' ClientSettings. */
package clientinternal;

public final class ClientConfig {
}
