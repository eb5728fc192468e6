/*
 * Turns the platform MeasurementManager's executor-and-callback calls into Kotlin suspend
 * functions. The status and registration methods wrap the caller's continuation in a
 * CancellableContinuationImpl. They hand the manager a DirectExecutor and a ContinuationReceiver
 * built on that continuation, then return getResult(). getResult() is COROUTINE_SUSPENDED until
 * the callback resumes the continuation, or the value if it was already delivered. The manager is
 * fetched once in the constructor and shared by every call.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import adservices.AbstractMeasurementApi;

import callbacks.ContinuationReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementClient extends AbstractMeasurementApi {
    public final MeasurementManager measurementManager;

    /**
     * The Kotlin null check throws at once when the context has no MeasurementManager service, so
     * later calls need no null checks.
     */
    public MeasurementClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.measurementManager = (MeasurementManager) systemService;
    }

    /**
     * Suspends until the manager reports the measurement API status through the receiver.
     */
    @Override
    public Object getMeasurementApiStatus(Continuation completion) {
        // initCancellability runs before the continuation is handed out, so cancelling the
        // caller's job reaches it while the manager is still working.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        // The receiver runs on whatever thread the manager calls back on, with no thread hop.
        DirectExecutor directExecutor = new DirectExecutor(0);
        ContinuationReceiver receiver = new ContinuationReceiver(continuation);
        this.measurementManager.getMeasurementApiStatus(directExecutor, receiver);
        // Either the suspension marker, which makes the caller suspend, or the status value
        // already delivered.
        return continuation.getResult();
    }

    public Object registerWebSource(WebSourceRequest request, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        throw null;
    }

    /**
     * Registers a source with an optional input event and suspends until the manager's callback
     * completes the continuation.
     */
    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        DirectExecutor directExecutor = new DirectExecutor(4);
        ContinuationReceiver receiver = new ContinuationReceiver(continuation);
        this.measurementManager.registerSource(uri, inputEvent, directExecutor, receiver);
        // The suspension marker is passed up unchanged. Any value already delivered is replaced by
        // Unit, because the function reports only completion.
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as registerSource, without an input event.
     */
    @Override
    public Object registerTrigger(Uri uri, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        DirectExecutor directExecutor = new DirectExecutor(1);
        ContinuationReceiver receiver = new ContinuationReceiver(continuation);
        this.measurementManager.registerTrigger(uri, directExecutor, receiver);
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object deleteRegistrations(DeletionRequestParams request, Continuation completion) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1).initCancellability();
        new DeletionRequest.Builder();
        throw null;
    }
}
