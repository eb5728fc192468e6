/*
 * Serves as the page-click handler of the level list and as the listener for a loaded consent
 * form, each path casting target to the activity it expects. A page click starts LevelItemActivity
 * with the page number as KEY_INDEX. A loaded form is shown only while the stored status still
 * marks consent as required.
 */
package tasks;

import android.content.Intent;

import com.drametro.ttsmudah.LevelItemActivity;
import com.drametro.ttsmudah.LevelListActivity;
import com.drametro.ttsmudah.MainActivity;

import consent.ConsentComponent;
import consent.ConsentForm;

import consentforms.FormLoadListener;

import ui.ConsentListener;
import ui.ItemClickCallback;
import ui.LevelItem;

/**
 * Small callbacks over one target; kind picks which. Kind 19 is a page click on a
 * LevelListActivity, kind 20 a loaded consent form on a MainActivity.
 */
public final class DispatchCallback implements ItemClickCallback, FormLoadListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * An open page opens its levels; a locked page opens nothing.
     */
    @Override
    public final void onItemClick(int position) {
        LevelListActivity activity = (LevelListActivity) this.target;
        // position indexes the activity's items list directly, so it must be within its size.
        LevelItem item = (LevelItem) activity.items.get(position);
        if (item.unlocked == 1) {
            Intent intent = new Intent(activity, LevelItemActivity.class);
            // The page number, not the position, is passed on; in the test, page 3 is the row at
            // position 2.
            intent.putExtra("KEY_INDEX", item.number);
            activity.startActivity(intent);
        }
    }

    /**
     * The form is shown only while consent is required (status 2).
     */
    @Override
    public final void onFormLoaded(ConsentForm form) {
        MainActivity activity = (MainActivity) this.target;
        // A missing status reads as 0, which does not show the form, and neither does any stored
        // value other than 2.
        if (ConsentComponent.from(activity).preferences.getInt("consent_status", 0) == 2) {
            // ConsentListener is given the activity so the form's outcome goes back to it.
            form.show(activity, new ConsentListener(activity));
        }
    }
}
