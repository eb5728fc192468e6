/* Stand-in for AndroidX's GridLayoutManager: four rows per line. */
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        super(4);
    }
}
