/*
 * Serves either as a level-tile click handler or as a Runnable that starts a consent check, and
 * each path casts target to the type it expects.
 */
package helper;

import android.content.Intent;

import com.drametro.ttsmudah.GameActivity;
import com.drametro.ttsmudah.LevelItemActivity;

import holders.ValueHolder;

import ui.ConsentChecker;
import ui.ItemClickCallback;
import ui.LevelItem;

/**
 * Small callbacks over one target; kind picks which. Kind 21 is a level tile click on a
 * LevelItemActivity, kind 22 the consent update's success on a MainActivity.
 */
public final class SwitchCallback implements ItemClickCallback, Runnable {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * An open tile opens its level; a locked tile opens nothing.
     */
    @Override
    public final void onItemClick(int position) {
        // A target that is not a LevelItemActivity throws ClassCastException here.
        LevelItemActivity activity = (LevelItemActivity) this.target;
        // position indexes the activity's items list directly, so it must be within its size.
        LevelItem item = (LevelItem) activity.items.get(position);
        // Only unlocked == 1 counts as open; any other value is treated as locked.
        if (item.unlocked == 1) {
            Intent intent = new Intent(activity, GameActivity.class);
            // The level number, not the list position, is passed on; in the test, the tile at
            // position 0 of page 3 is level 41.
            intent.putExtra("KEY_LEVEL", item.number);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void run() {
        new ConsentChecker(new ValueHolder(this.target)).checkConsent();
    }
}
