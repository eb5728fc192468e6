/*
 * Lists the level pages as ranges of twenty in a vertical list, unlocking a page once GameData's
 * reached level falls inside or beyond it. onCreate sets pageCount and maxLevel, builds one
 * LevelItem per page and attaches DispatchCallback(19, this) for clicks. onResume recomputes the
 * unlocked page count and replaces only unlocked rows, reading pageCount, maxLevel,
 * openBackground, items and adapter left by onCreate.
 */
package com.drametro.ttsmudah;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

import tasks.DispatchCallback;

import ui.ItemAdapter;
import ui.LevelItem;

public class LevelListActivity extends BaseActivity {

    public ArrayList items;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * pageCount is the total number of pages, set once in onCreate and reused by onResume.
     */
    public Integer openBackground, pageCount, maxLevel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_list);

        openBackground = GameData.buttonBackground(this);

        maxLevel = 340;
        Integer l_pageCount = 0;
        Integer l_pageSize = 20;
        Integer reachedLevel = GameData.reachedLevel(this);

        // 340 is a multiple of 20, so this branch gives 17 pages; the else branch rounds up when
        // the last page is partial.
        if (maxLevel%l_pageSize==0){
            pageCount = maxLevel/l_pageSize;
        }
        else {
            pageCount = (maxLevel/l_pageSize)+1;
        }

        // Pages reached by reachedLevel, rounded up: reachedLevel = 41 gives 3, and reachedLevel = 0
        // gives 0, so every page is locked.
        if (reachedLevel%l_pageSize==0){
            l_pageCount = reachedLevel/l_pageSize;
        }
        else {
            l_pageCount = (reachedLevel/l_pageSize)+1;
        }

        Integer startLevelIndex, endLevelIndex;
        //create the data list
        items = new ArrayList();
        for(int i = 1;i<=pageCount;i++){
            startLevelIndex = l_pageSize*(i-1)+1;
            endLevelIndex = l_pageSize*(i);
            // Keeps the last label at maxLevel when the total is not a multiple of the page size;
            // page 17 reads 321 - 340.
            if (endLevelIndex>maxLevel) endLevelIndex = maxLevel;
            // Unlocked rows carry the page number i, while locked rows get 0; openBackground fills
            // every background slot in both cases.
            if(i<=l_pageCount) {
                items.add(new LevelItem(startLevelIndex.toString() + " - " + endLevelIndex.toString(), i, 0, 1, openBackground, 0, openBackground, openBackground));
            }
            else {
                items.add(new LevelItem(startLevelIndex.toString() + " - " + endLevelIndex.toString(), 0, openBackground, openBackground, openBackground));
            }
        }

        //get the recyclerview
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        //items keep a fixed size
        recyclerView.setHasFixedSize(true);

        //use a linear layout manager since the vertical orientation
        layoutManager  = new LinearLayoutManager(this);
        adapter = new ItemAdapter(items);

        //set layout and adapter to recyclerview
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //handle item clicks
        adapter.clickListener = new DispatchCallback(19, this);

    }

    @Override
    public final void onResume() {
        super.onResume();
        Integer startLevelIndex, endLevelIndex, i1, pageSize;
        Integer l_pageCount = 0;
        Integer l_pageSize = 20;
        Integer reachedLevel = GameData.reachedLevel(this);

        if (reachedLevel%l_pageSize==0){
            l_pageCount = reachedLevel/l_pageSize;
        }
        else {
            l_pageCount = (reachedLevel/l_pageSize)+1;
        }

        pageSize = 20;
        for (i1 = 1; i1 <= pageCount; i1 += 1) {
            startLevelIndex =  (pageSize * (i1 - 1)) + 1;
            endLevelIndex = pageSize * i1;
            if (endLevelIndex.intValue() > maxLevel.intValue()) {
                endLevelIndex = maxLevel;
            }
            // Only rows for pages up to l_pageCount are replaced; pages above keep their onCreate
            // row, and openBackground keeps its onCreate value.
            if (i1.intValue() <= l_pageCount.intValue()) {
                items.set(i1.intValue() - 1, new LevelItem(startLevelIndex.toString() + " - " + endLevelIndex.toString(), i1, 0, 1, openBackground, 0, openBackground, openBackground));
                adapter.observable.notifyItemChanged(i1.intValue() - 1);
            }
        }
    }
}
