/*
 * Shows one page of up to twenty levels in a four-column grid, built from GameData progress and
 * two database queries. onCreate works out the page's level range from the KEY_INDEX extra and
 * fills two per-page slot arrays with each level's solved id and stored value. It then builds one
 * LevelItem per level, locked beyond the reached level. onResume repeats the reads and replaces
 * only the reached items in place, so it depends on items, adapter, page, pageSize,
 * startLevelIndex and endLevelIndex already set by onCreate.
 */
package com.drametro.ttsmudah;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import data.QueryNotice;

import helper.SwitchCallback;

import java.util.ArrayList;

import ui.ItemAdapter;
import ui.LevelItem;

public class LevelItemActivity extends BaseActivity {

    /**
     * Backing list for the adapter; a level's list index is its number minus offset minus 1, e.g.
     * level 41 on page 3 sits at index 0.
     */
    public ArrayList items;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * page is the 1-based page number from the KEY_INDEX extra; pageSize is the number of levels
     * per page.
     */
    public Integer page=1, pageSize;
    /**
     * offset is the number of levels on earlier pages, used to turn a level number into a slot in
     * the per-page arrays.
     */
    public Integer startLevelIndex, endLevelIndex, openBackground, maxLevel, lockedBackground, offset=0, colorSelect;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_item);

        Intent intent = getIntent();
        // A missing extra means page 1, i.e. levels 1 to 20.
        page = intent.getIntExtra("KEY_INDEX", 1);
        openBackground = GameData.buttonBackground(this);
        lockedBackground = GameData.lockedBackground(this);

        SharedPreferences sharedPreferences = this.getSharedPreferences("Data", Context.MODE_PRIVATE);
        // Defaults to 1 when the preference was never written.
        int indexColor = sharedPreferences.getInt("index_color",1);

        //SETTING COLOR CHOOSEN
        switch (indexColor) {
            // Values 1 through 6 all select R.drawable.word_select_right; any other stored value
            // falls through to R.color.colorStatus1 instead.
            case 1:
                colorSelect = R.drawable.word_select_right;
                break;
            case 2:
                colorSelect = R.drawable.word_select_right;
                break;
            case 3:
                colorSelect = R.drawable.word_select_right;
                break;
            case 4:
                colorSelect = R.drawable.word_select_right;
                break;
            case 5:
                colorSelect = R.drawable.word_select_right;
                break;
            case 6:
                colorSelect = R.drawable.word_select_right;
                break;
            default:
                colorSelect = R.color.colorStatus1;
        }

        //set total level
        maxLevel = 340;
        // These starting values are overwritten below by the page range.
        startLevelIndex = 1;
        endLevelIndex = 50;
        pageSize = 20;

        //set range page
        startLevelIndex = pageSize*(page-1) +1;
        // Example: page 3 gives 41 to 60 and page 17 gives 321 to 340; for page 18 the start 341
        // would exceed the clamped end 340, leaving every loop below empty.
        endLevelIndex = pageSize*(page);
        if (endLevelIndex>maxLevel) endLevelIndex = maxLevel;

        //Set condition index levelButton for now
        Integer reachedLevel = GameData.reachedLevel(this);
        // Levels from startLevelIndex to reachedLevel are treated as reached, and reachedLevel never
        // runs past this page.
        if (reachedLevel>endLevelIndex) reachedLevel = endLevelIndex;
        // Slots run from 1 to pageSize (level minus offset), so size pageSize + 1 leaves slot 0
        // unused.
        Integer[] storedValues = new Integer[pageSize+1];
        Integer[] solvedIds = new Integer[pageSize+1];

        /************************************************************************************************************
         **************************************READ STORED DATA IN DATABASE******************************************
         ************************************************************************************************************/
        offset = 0;
        if (page>1){
            // Equals startLevelIndex - 1, so the first level of the page maps to slot 1; page 3
            // gives offset 40.
            offset = pageSize*(page-1);
        }

        //START  Reading level ids from database
        for(int z=startLevelIndex;z<=endLevelIndex;z++){
            // Every slot on the page starts at 0, meaning no solved id was read for that level.
            solvedIds[z-offset]=0;
        }
        LevelDatabase database = new LevelDatabase(this, 1);
        // Both queries take the range bounds as strings, and column 0 of each row is parsed as a
        // level number used to pick the slot.
        Cursor idCursor = database.solvedLevelIds(startLevelIndex.toString(), endLevelIndex.toString());
        if (idCursor.getCount() != 0) {
            // A QueryNotice is shown whenever a query returned rows, before those rows are read.
            new QueryNotice().show();
            while (idCursor.moveToNext()) {
                String x = idCursor.getString(0);
                // The level number marks itself: a nonzero slot holds the level id, a zero slot
                // means no row came back for it.
                solvedIds[Integer.parseInt(x)-offset] = Integer.parseInt(x);
            }
        }
        //END   Reading level ids from database

        //START  Reading level values from database
        for(int z=startLevelIndex;z<=reachedLevel;z++){
            // Only reached levels get a default. Slots above reachedLevel are read only if the
            // cursor fills them.
            storedValues[z-offset]=0;
        }
        Cursor cursor = database.solvedLevels(startLevelIndex.toString(), endLevelIndex.toString());
        if (cursor.getCount() != 0) {
            new QueryNotice().show();
            while (cursor.moveToNext()) {
                String x = cursor.getString(0);
                String y = cursor.getString(1);
                // Column 1 is parsed as the stored value; a row may also fill a slot above
                // reachedLevel, but locked items below are built without stored values.
                storedValues[Integer.parseInt(x)-offset] = Integer.parseInt(y);
            }
        }
        //END   Reading level values from database
        idCursor.close();
        cursor.close();
        database.close();

        //create the data list
        items = new ArrayList();
        for(int z=startLevelIndex;z<=endLevelIndex;z++){
            if(z<=reachedLevel) {
                // Reached levels get the full LevelItem with level number, stored value, solved id
                // and both backgrounds; the constant 1 and colorSelect are passed as given.
                items.add(new LevelItem(Integer.toString(z), z, storedValues[z-offset], 1, openBackground, solvedIds[z-offset], lockedBackground, colorSelect));
            }
            else {
                // Levels past reachedLevel get the short constructor with 0, so no stored value or
                // solved id is attached.
                items.add(new LevelItem(Integer.toString(z), 0, openBackground, lockedBackground, colorSelect));
            }
        }

        //get the recyclerview
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        //items keep a fixed size
        recyclerView.setHasFixedSize(true);

        //use a grid layout manager
        layoutManager  = new GridLayoutManager(this, 4);

        adapter = new ItemAdapter(items);

        //set layout and adapter to recyclerview
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //handle item clicks
        adapter.clickListener = new SwitchCallback(21, this);

    }

    /**
     * Runs after onCreate and on every return to this page, rereading progress so levels solved or
     * unlocked in the meantime show up without rebuilding the grid.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // lockedBackground is not reread here and keeps its onCreate value.
        openBackground = GameData.buttonBackground(this);

        //Set condition index levelButton for now
        Integer reachedLevel = GameData.reachedLevel(this);
        // Clamped to the page end as in onCreate; a reached level below startLevelIndex leaves the
        // update loop below with nothing to replace.
        if (reachedLevel>endLevelIndex) reachedLevel = endLevelIndex;
        Integer[] storedValues = new Integer[pageSize+1];
        Integer[] solvedIds = new Integer[pageSize+1];

        // page is unchanged since onCreate, so this yields the same offset as before.
        offset = 0;
        if (page>1){
            offset = pageSize*(page-1);
        }

        //START  Reading level ids from database
        for(int z=startLevelIndex;z<=reachedLevel;z++){
            // Stored values start at 0 only up to reachedLevel, and the update loop below reads
            // only those slots.
            storedValues[z-offset]=0;
        }
        for(int z=startLevelIndex;z<=endLevelIndex;z++){
            solvedIds[z-offset]=0;
        }
        LevelDatabase database = new LevelDatabase(this, 1);
        Cursor idCursor = database.solvedLevelIds(startLevelIndex.toString(), endLevelIndex.toString());
        if (idCursor.getCount() != 0) {
            new QueryNotice().show();
            while (idCursor.moveToNext()) {
                String x = idCursor.getString(0);
                solvedIds[Integer.parseInt(x)-offset] = Integer.parseInt(x);
            }
        }
        //END   Reading level ids from database

        //START  Reading level values from database
        Cursor cursor = database.solvedLevels(startLevelIndex.toString(), endLevelIndex.toString());
        if (cursor.getCount() != 0) {
            new QueryNotice().show();
            while (cursor.moveToNext()) {
                String x = cursor.getString(0);
                String y = cursor.getString(1);
                storedValues[Integer.parseInt(x)-offset] = Integer.parseInt(y);
            }
        }
        //END   Reading level values from database
        idCursor.close();
        cursor.close();
        database.close();

        for(int z = startLevelIndex; z <= endLevelIndex; z++){
            // Only reached levels are replaced; items beyond reachedLevel keep what onCreate
            // built, so a lower reached level than before does not relock them here.
            if (z<=reachedLevel) {
                items.set(z-offset-1, new LevelItem(Integer.toString(z), z, storedValues[z-offset], 1, openBackground, solvedIds[z-offset], lockedBackground, colorSelect));
                adapter.observable.notifyItemChanged(z-offset-1);
            }
        }
    }
}
