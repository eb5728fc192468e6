/* Stand-in for AndroidX's LinearLayoutManager: one row per line. */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager() {
        super(1);
    }
}
