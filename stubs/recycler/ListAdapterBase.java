/* Stand-in for AndroidX's RecyclerView.Adapter with its observable. */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListAdapterBase {
    public final Observable observable = new Observable();

    public abstract int getItemCount();

    public abstract ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ListViewHolder holder, int position);

    /** Tells the list showing the adapter that an item changed. */
    public static final class Observable {
        public RecyclerView recyclerView;

        public void notifyItemChanged(int position) {
            if (recyclerView != null && position < recyclerView.holders.size()) {
                recyclerView.bind(position);
            }
        }
    }
}
