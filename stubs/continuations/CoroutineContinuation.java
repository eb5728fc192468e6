/* Stand-in for Kotlin's Continuation (no Kotlin here): result is the value or the Throwable. */
package continuations;

public interface CoroutineContinuation {
    void resumeWith(Object result);
}
