/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl (no Kotlin here): getResult gives
 * the outcome when it came first, else COROUTINE_SUSPENDED, and a later outcome resumes the
 * delegate.
 */
package coroutines;

import continuations.CoroutineContinuation;

import coroutinestate.CoroutineMarker;

public final class SuspendContinuation {
    public final CoroutineContinuation delegate;
    private boolean done;
    private boolean suspended;
    private Object value;
    private Throwable error;

    public SuspendContinuation(CoroutineContinuation delegate) {
        this.delegate = delegate;
    }

    /** No job is here to cancel it, so there is nothing to link. */
    public void initCancellation() {
    }

    public void resume(Object value, Throwable error) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.error = error;
            if (!suspended) {
                return;
            }
        }
        delegate.resumeWith(error != null ? error : value);
    }

    public synchronized Object getResult() {
        if (!done) {
            suspended = true;
            return CoroutineMarker.COROUTINE_SUSPENDED;
        }
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return value;
    }
}
