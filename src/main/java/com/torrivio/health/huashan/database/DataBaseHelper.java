/*
 * Opens the app's SQLite file huashanDB.db at schema version 1 and, when the file is first
 * created, builds the search_history table that the search-history manager reads and writes.
 */
package com.torrivio.health.huashan.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建数据库版本1
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    public DataBaseHelper(Context context) {
        // A null factory gives default cursors, and at version 1 onCreate runs only when the file
        // does not exist yet.
        super(context, "huashanDB.db", null, 1);
    }

    /**
     * Because id is an integer primary key, SQLite assigns it when an insert leaves it out, as the
     * history inserts do.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        /**
         *  创建搜索历史表
         */
        db.execSQL("create table if not exists search_history(id integer primary key,search_name varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
