/* Stand-in for Google Play services' ConnectionCallbacks. */
package taskcalls;

public interface ConnectionCallbacks {
}
