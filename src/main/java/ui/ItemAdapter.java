package ui;

import java.util.ArrayList;

import recycler.ListAdapterBase;

public final class ItemAdapter extends ListAdapterBase {
    public ItemClickCallback clickCallback;
    public final ArrayList items;

    /**
     * Keeps the given list itself, not a copy, so outside changes show through. clickCallback
     * stays null until it is set.
     */
    public ItemAdapter(ArrayList items) {
        this.items = items;
    }
}
