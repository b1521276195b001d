/*
 * Holds the single SQLiteOpenHelper for the database PaintDB at version 1 and, when the file is
 * first created, makes eleven tables with the same layout: an auto-increment _id, a text name and
 * four numeric columns h, b, s and t. DbOperations reaches it through App.dbHelper and names the
 * table on each call.
 */
package com.fendarix.x.paint.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PaintDbHelper extends SQLiteOpenHelper {
    private static PaintDbHelper instance;

    private PaintDbHelper(Context context) {
        super(context, "PaintDB", null, 1);
    }

    /**
     * synchronized so two threads calling at once cannot both see null and build two helpers; the
     * application context is kept so the helper does not hold the Activity passed in.
     */
    public static synchronized PaintDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PaintDbHelper(context.getApplicationContext());
        }
        return instance;
    }

//    Создание БД
    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet, so a table added here
        // never reaches existing installs unless the version is raised and onUpgrade adds it.
        db.execSQL(
            "CREATE TABLE " + "dt" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        // Columns declared INTEGER still keep fractional doubles: under SQLite's type affinity 2.5
        // is stored as a REAL and 3.0 as the integer 3, and getDouble reads them back as 2.5 and
        // 3.0.
        db.execSQL(
            "CREATE TABLE " + "channel" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "corner" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "tavr" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "band" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "pipe" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "pipe_rect" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "pipe_square" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "circle" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "square" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
        db.execSQL(
            "CREATE TABLE " + "hex" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, h INTEGER, b INTEGER, s INTEGER, t INTEGER);"
        );
    }

    /**
     * Runs only when the version passed to the super constructor is above the one stored in the
     * file; as written it leaves the schema as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
