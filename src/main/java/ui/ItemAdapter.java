package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drametro.ttsmudah.R;

import java.util.ArrayList;

import recycler.ListAdapterBase;
import recycler.ListViewHolder;

public final class ItemAdapter extends ListAdapterBase {
    public ItemClickCallback clickListener;
    public final ArrayList items;

    /**
     * Keeps the given list itself, not a copy, so outside changes show through. clickListener
     * stays null until it is set.
     */
    public ItemAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level, parent, false);
        return new ItemViewHolder(itemView, this.clickListener);
    }

    /**
     * An open item (unlocked 1) shows its open background and a locked one its locked background;
     * a solved level, whose solvedId holds its stored id, shows the solved background.
     */
    @Override
    public final void onBindViewHolder(ListViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        LevelItem item = (LevelItem) this.items.get(position);
        itemHolder.titleView.setText(item.title);
        itemHolder.subtitleView.setText(item.statusLabel);
        int background = item.unlocked == 1 ? item.openBackground : item.lockedBackground;
        if (item.solvedId != null && item.solvedId != 0) {
            background = item.solvedBackground;
        }
        itemHolder.itemView.setBackgroundResource(background);
    }
}
