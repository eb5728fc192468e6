/*
 * Holds the title and status TextViews of one inflated level item. It also installs a click
 * listener on the whole row that carries this holder and the given callback.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import actions.SwitchClickListener;

import com.drametro.ttsmudah.R;

import recycler.ListViewHolder;

public final class ItemViewHolder extends ListViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(View itemView, final ItemClickCallback callback) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.textView);
        this.subtitleView = (TextView) itemView.findViewById(R.id.textView2);
        itemView.setOnClickListener(new SwitchClickListener(this, 2, callback));
    }
}
