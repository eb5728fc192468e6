package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import adservices.AbstractMeasurementApi;

import callbacks.ContinuationReceiver;

import com.google.android.gms.internal.ads.fa1;
import com.google.android.gms.internal.ads.ma1;

import continuations.CoroutineContinuation;

import coroutines.SuspendContinuation;

import coroutinestate.CoroutineMarker;

import results.UnitResult;

/**
 * Adapts the callback-based MeasurementManager to suspend-style calls. Each method returns
 * COROUTINE_SUSPENDED until the receiver resumes the continuation, or else a result that is
 * already available.
 */
public final class MeasurementClient extends AbstractMeasurementApi {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        fa1.e(systemService, "context.getSystemService…:class.java\n            )");
        this.measurementManager = (MeasurementManager) systemService;
    }

    @Override
    public Object getMeasurementApiStatus(CoroutineContinuation completion) {
        SuspendContinuation continuation = new SuspendContinuation(ma1.c(completion));
        // Cancellation is set up before the request reaches the manager, so it is in place by the
        // time the callback can fire.
        continuation.initCancellation();
        DirectExecutor directExecutor = new DirectExecutor(0);
        ContinuationReceiver receiver = new ContinuationReceiver(continuation);
        // The direct executor runs the receiver on whichever thread the manager calls back on,
        // with no thread hop.
        this.measurementManager.getMeasurementApiStatus(directExecutor, receiver);
        return continuation.getResult();
    }

    public Object registerWebSource(WebSourceRequest request, CoroutineContinuation completion) {
        SuspendContinuation continuation = new SuspendContinuation(ma1.c(completion));
        continuation.initCancellation();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, CoroutineContinuation completion) {
        SuspendContinuation continuation = new SuspendContinuation(ma1.c(completion));
        continuation.initCancellation();
        throw null;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, CoroutineContinuation completion) {
        SuspendContinuation continuation = new SuspendContinuation(ma1.c(completion));
        continuation.initCancellation();
        // The executor kind has no effect, because every DirectExecutor runs tasks inline.
        DirectExecutor directExecutor = new DirectExecutor(4);
        ContinuationReceiver receiver = new ContinuationReceiver(continuation);
        this.measurementManager.registerSource(uri, inputEvent, directExecutor, receiver);
        Object result = continuation.getResult();
        // A suspension marker passes straight through. Any completed value is reported as Unit, so
        // the manager's own result is never returned.
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, CoroutineContinuation completion) {
        SuspendContinuation continuation = new SuspendContinuation(ma1.c(completion));
        continuation.initCancellation();
        DirectExecutor directExecutor = new DirectExecutor(1);
        ContinuationReceiver receiver = new ContinuationReceiver(continuation);
        this.measurementManager.registerTrigger(uri, directExecutor, receiver);
        Object result = continuation.getResult();
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public Object deleteRegistrations(DeletionRequestParams request, CoroutineContinuation completion) {
        new SuspendContinuation(ma1.c(completion)).initCancellation();
        new DeletionRequest.Builder();
        throw null;
    }
}
