/* Stand-in for the Privacy Sandbox's MeasurementManagerFutures base (no AndroidX here). */
package adservices;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

public abstract class AbstractMeasurementApi {
    public abstract Object getMeasurementApiStatus(Continuation completion);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation completion);

    public abstract Object registerTrigger(Uri uri, Continuation completion);
}
