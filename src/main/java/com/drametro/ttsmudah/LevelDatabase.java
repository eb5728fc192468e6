/*
 * Keeps solved levels in the SQLite file levels.db, in table levels, keyed by level id with one
 * integer value each. saveSolvedLevel upserts a row, and the two range queries return cursors
 * ordered by id that the caller must close. The constructor's version is the schema version, and
 * the callers shown pass 1.
 */
package com.drametro.ttsmudah;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Solved levels: one row per level id with the value stored when it was solved.
 */
public final class LevelDatabase extends SQLiteOpenHelper {

    public LevelDatabase(Context context, int version) {
        super(context, "levels.db", null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE levels (id INTEGER PRIMARY KEY, value INTEGER NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Level ids from from to to, both included.
     */
    public final Cursor solvedLevelIds(String from, String to) {
        // The bounds are bound as strings. SQLite converts them to the INTEGER column's affinity
        // before comparing, so "12" to "12" matches level 12's row.
        return getReadableDatabase().rawQuery("SELECT id FROM levels WHERE id BETWEEN ? AND ? ORDER BY id", new String[]{from, to});
    }

    /**
     * Level ids with their values from from to to, both included.
     */
    public final Cursor solvedLevels(String from, String to) {
        // Same range and order as solvedLevelIds, with the value column added.
        return getReadableDatabase().rawQuery("SELECT id, value FROM levels WHERE id BETWEEN ? AND ? ORDER BY id", new String[]{from, to});
    }

    /**
     * Stores level as solved with value, replacing an earlier row of the same level.
     */
    public final void saveSolvedLevel(int level, int value) {
        ContentValues values = new ContentValues();
        values.put("id", level);
        values.put("value", value);
        // The database is closed as soon as the single write is done.
        try (SQLiteDatabase db = getWritableDatabase()) {
            // CONFLICT_REPLACE removes any row with the same id before inserting, so saving a
            // level twice keeps only the last value.
            db.insertWithOnConflict("levels", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
