/*
 * Creates and opens a version-1 SQLite database "username.db" with one table, username, holding an
 * auto-increment id and a varchar(20) name column.
 */
package com.solbelio.caifu.chebangyangstore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserNameSQLiteOpenHelper extends SQLiteOpenHelper {

    private static String name = "username.db";
    private static Integer version = 1;

    public UserNameSQLiteOpenHelper(Context context) {
        super(context, name, null,version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite does not enforce the length in varchar(20).
        db.execSQL("create table username(id integer primary key autoincrement,name varchar(20))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
