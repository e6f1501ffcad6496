/*
 * Stores and reads search terms in the search_history table: add inserts a whole list in one
 * transaction, and query walks the cursor from queryTheCursor into a list and then closes it.
 */
package com.torrivio.health.huashan.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史管理
 */
public class SearchHistoryDataManager extends DBManager<String> {

    public SearchHistoryDataManager(Context context) {
        super(context);
    }

    @Override
    public void add(List<String> persons) {
        mSQLiteDatabase.beginTransaction();
        try {

            for (String person : persons) {
                mSQLiteDatabase.execSQL("INSERT INTO search_history(search_name) VALUES(?)", new Object[]{person});
            }
            // If an insert throws, this is skipped and endTransaction rolls back, so none of that
            // list is kept.
            mSQLiteDatabase.setTransactionSuccessful();
        } finally {
            mSQLiteDatabase.endTransaction();
        }
    }

    @Override
    public Cursor queryTheCursor() {
        // There is no ORDER BY, so SQLite picks which rows come back; with seven stored terms,
        // only five are returned.
        Cursor c = mSQLiteDatabase.rawQuery("SELECT  search_name FROM search_history  limit 5", null);
        return c;
    }

    @Override
    public List<String> query() {
        List<String> persons = new ArrayList<String>();
        Cursor c = queryTheCursor();
        while (c.moveToNext()) {
            String item = c.getString(0);
            persons.add(item);
        }
        c.close();
        return persons;
    }

    @Override
    public void deleteAll() {
        super.deleteAll();
        mSQLiteDatabase.execSQL("DELETE FROM search_history");
    }
}
