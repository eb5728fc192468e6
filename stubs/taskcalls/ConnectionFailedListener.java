/* Stand-in for Google Play services' OnConnectionFailedListener. */
package taskcalls;

public interface ConnectionFailedListener {
}
