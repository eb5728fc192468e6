/* Stand-in for Kotlin's CoroutineSingletons. */
package coroutinestate;

public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
