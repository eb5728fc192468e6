/* Stand-in for AndroidX's continuation OutcomeReceiver: resumes the continuation with the outcome. */
package callbacks;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContinuationReceiver implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // Resumes on every call, whereas AndroidX's receiver resumes its continuation only once.
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
