/*
 * Writes one fixed debug log line under the tag QueryNotice and holds no state.
 */
package data;

import android.util.Log;

/**
 * Notice that stored level rows were found for the page being built.
 */
public final class QueryNotice {

    public final void show() {
        Log.d("QueryNotice", "Stored level rows found.");
    }
}
