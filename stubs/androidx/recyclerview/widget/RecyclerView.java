/*
 * Stand-in for AndroidX's RecyclerView: a scrolling list that makes and binds one row per item of
 * its adapter when it is first laid out (a grid under GridLayoutManager), and binds a row again on
 * notifyItemChanged.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.ListAdapterBase;
import recycler.ListViewHolder;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public final ArrayList<ListViewHolder> holders = new ArrayList<>();
    public LayoutManager layoutManager;
    public ListAdapterBase adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /**
     * Ignored here; RecyclerView uses it to skip re-measuring itself when adapter contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(ListAdapterBase adapter) {
        this.adapter = adapter;
        adapter.observable.recyclerView = this;
        holders.clear();
        rows.removeAllViews();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Makes and binds a holder for every item at once and never recycles them, unlike
        // RecyclerView, which binds only visible rows and reuses holders.
        if (adapter != null && holders.isEmpty()) {
            LinearLayout row = null;
            for (int position = 0; position < adapter.getItemCount(); position++) {
                if (position % layoutManager.spanCount == 0) {
                    row = new LinearLayout(getContext());
                    rows.addView(row);
                }
                ListViewHolder holder = adapter.onCreateViewHolder(row, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams());
                params.width = 0;
                params.weight = 1;
                row.addView(holder.itemView, params);
                holders.add(holder);
                bind(position);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void bind(int position) {
        ListViewHolder holder = holders.get(position);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** How many rows share a line of the list. */
    public abstract static class LayoutManager {
        public final int spanCount;

        protected LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
