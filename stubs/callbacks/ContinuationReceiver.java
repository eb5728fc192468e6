/* Stand-in for AndroidX's continuation OutcomeReceiver: resumes the continuation with the outcome. */
package callbacks;

import android.os.OutcomeReceiver;

import coroutines.SuspendContinuation;

@SuppressWarnings("rawtypes")
public final class ContinuationReceiver implements OutcomeReceiver {
    public final SuspendContinuation continuation;

    public ContinuationReceiver(SuspendContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        continuation.resume(result, null);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resume(null, error);
    }
}
