/* Stand-in for AndroidX's RecyclerView.ViewHolder: a row view and the position it shows. */
package recycler;

import android.view.View;

public abstract class ListViewHolder {
    public final View itemView;
    public int position = -1;

    public ListViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
