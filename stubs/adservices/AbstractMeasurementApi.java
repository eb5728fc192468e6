/* Stand-in for the Privacy Sandbox's MeasurementManagerFutures base (no AndroidX here). */
package adservices;

import android.net.Uri;
import android.view.InputEvent;

import continuations.CoroutineContinuation;

public abstract class AbstractMeasurementApi {
    public abstract Object getMeasurementApiStatus(CoroutineContinuation completion);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, CoroutineContinuation completion);

    public abstract Object registerTrigger(Uri uri, CoroutineContinuation completion);
}
