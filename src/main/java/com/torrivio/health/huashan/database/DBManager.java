/*
 * Base for typed table managers: the constructor opens a writable database through DataBaseHelper
 * and keeps it in mSQLiteDatabase for subclasses' SQL, and closeDB closes that same handle.
 */
package com.torrivio.health.huashan.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class DBManager<T> {
    public SQLiteDatabase mSQLiteDatabase;
    private DataBaseHelper dataBaseHelper;

    public DBManager(Context context) {
        dataBaseHelper = new DataBaseHelper(context);
        // Opening writable creates the database file and runs DataBaseHelper.onCreate the first
        // time.
        mSQLiteDatabase = dataBaseHelper.getWritableDatabase();
    }

    public abstract void add(List<T> persons);

    public abstract Cursor queryTheCursor();

    public  void update(T t){};

    public  void deleteOneRecord(T t){};

    public  void deleteAll(){};

    public  List<T> query(){
        return null;
    };

    /**
     * close database
     */
    public void closeDB() {
        mSQLiteDatabase.close();
    }

}
