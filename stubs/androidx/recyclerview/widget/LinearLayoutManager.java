/* Stand-in for AndroidX's LinearLayoutManager: one row per line. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(1);
    }
}
