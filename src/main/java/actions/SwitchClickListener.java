/*
 * Forwards a click on a list row to an ItemClickCallback as the position held by the row's holder,
 * which is read when the click happens and not when the listener is built.
 */
package actions;

import android.view.View;

import recycler.ListViewHolder;

import ui.ItemClickCallback;

/**
 * Click of a list row; kind 2 hands the row's position to the callback.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final ListViewHolder holder;
    public final int kind;
    public final ItemClickCallback callback;

    public SwitchClickListener(ListViewHolder holder, int kind, ItemClickCallback callback) {
        this.holder = holder;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The position is fetched from the holder on every click, so it is whatever row the holder
        // is bound to at that moment.
        this.callback.onItemClick(this.holder.position);
    }
}
