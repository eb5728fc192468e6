/*
 * Checks the two level-selection screens under Robolectric. LevelListActivity shows 17 pages of 20
 * levels and opens pages up to the reached level, and LevelItemActivity shows one page's 20 tiles
 * as solved, open or locked. Both tests change the reached level or the solved rows while the
 * screen is open, then use pause and resume to check the list is rebuilt on return. Rows are read
 * from the RecyclerView's holders list after idling the main looper.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import recycler.ListViewHolder;

@RunWith(RobolectricTestRunner.class)
public class LevelPagesTest {

    private static ListViewHolder row(RecyclerView list, int position) {
        // Idling first lets pending layout and adapter work finish, so the holder at that position
        // exists and is bound.
        shadowOf(Looper.getMainLooper()).idle();
        return list.holders.get(position);
    }

    private static String text(ListViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, ListViewHolder row) {
        row.itemView.performClick();
        // Null means the click started nothing, which is how a locked row is detected.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pagesOpenUpToTheReachedLevelAndOpenTheirLevels() {
        // Reached level 41 opens pages 1 to 3, since page 3 covers 41 to 60, and locks page 4
        // onward.
        GameData.setReachedLevel(RuntimeEnvironment.getApplication(), 41);
        ActivityController<LevelListActivity> controller = Robolectric.buildActivity(LevelListActivity.class).setup();
        LevelListActivity activity = controller.get();
        row(activity.recyclerView, 0);
        // 17 pages of 20 levels end at level 340.
        assertEquals(17, activity.recyclerView.holders.size());
        // Row 16 is the 17th page: 16 × 20 + 1 = 321, through 340.
        assertEquals("321 - 340", text(row(activity.recyclerView, 16), R.id.textView));
        assertEquals("Level Terbuka", text(row(activity.recyclerView, 2), R.id.textView2));
        assertEquals("Level Terkunci", text(row(activity.recyclerView, 3), R.id.textView2));
        // Page number 3 is passed, one more than its position 2.
        assertEquals(3, click(activity, row(activity.recyclerView, 2)).getIntExtra("KEY_INDEX", 0));
        assertNull(click(activity, row(activity.recyclerView, 3)));
        // Progress made elsewhere opens the newly reached page on return.
        GameData.setReachedLevel(activity, 61);
        // Pausing and resuming rebuilds the pages from the new reached level 61, which falls on
        // page 4.
        controller.pause().resume();
        assertEquals("Level Terbuka", text(row(activity.recyclerView, 3), R.id.textView2));
        assertEquals(4, click(activity, row(activity.recyclerView, 3)).getIntExtra("KEY_INDEX", 0));
    }

    @Test
    public void levelTilesShowOpenLockedAndSolvedLevelsAndOpenTheGame() {
        // Reached level 43 opens tiles 41 to 43, and 41 is also stored as solved; the rest of the
        // page stays locked.
        GameData.setReachedLevel(RuntimeEnvironment.getApplication(), 43);
        new LevelDatabase(RuntimeEnvironment.getApplication(), 1).saveSolvedLevel(41, 6);
        // Page 3 holds levels 41 to 60.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelItemActivity.class).putExtra("KEY_INDEX", 3);
        ActivityController<LevelItemActivity> controller = Robolectric.buildActivity(LevelItemActivity.class, intent).setup();
        LevelItemActivity activity = controller.get();
        RecyclerView list = activity.recyclerView;
        assertEquals(20, activity.items.size());
        assertEquals("41", text(row(list, 0), R.id.textView));
        assertEquals("60", text(row(list, 19), R.id.textView));
        // A solved tile gets a bitmap background instead of a colour.
        assertEquals(BitmapDrawable.class, row(list, 0).itemView.getBackground().getClass());
        // An open, unsolved tile uses the chosen colour; none is stored, so it is colour 1.
        assertEquals(activity.getColor(R.color.colorButton1), ((ColorDrawable) row(list, 1).itemView.getBackground()).getColor());
        assertEquals("Level Terbuka", text(row(list, 2), R.id.textView2));
        assertEquals("Level Terkunci", text(row(list, 3), R.id.textView2));
        assertEquals(activity.getColor(R.color.colorLocked), ((ColorDrawable) row(list, 3).itemView.getBackground()).getColor());
        assertEquals(41, click(activity, row(list, 0)).getIntExtra("KEY_LEVEL", 0));
        assertNull(click(activity, row(list, 3)));
        // Solving level 43 opens level 44 and shows 43 solved on return.
        new LevelDatabase(activity, 1).saveSolvedLevel(43, 0);
        GameData.setReachedLevel(activity, 44);
        // On resume the tiles are rebuilt: 43 turns solved and 44 opens.
        controller.pause().resume();
        assertEquals("Level Terbuka", text(row(list, 3), R.id.textView2));
        assertEquals(BitmapDrawable.class, row(list, 2).itemView.getBackground().getClass());
        assertEquals(44, click(activity, row(list, 3)).getIntExtra("KEY_LEVEL", 0));
    }
}
