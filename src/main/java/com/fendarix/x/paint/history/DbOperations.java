package com.fendarix.x.paint.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fendarix.x.paint._app.App;

public class DbOperations {
    /**
     * This is read once, when the class is first loaded. App.onCreate must already have set
     * App.dbHelper, or this field stays null for the life of the process.
     */
    private static PaintDbHelper dbHelper = App.dbHelper;
    /**
     * Only the latest cursor from queryAll is held here. The next queryAll closes it before it
     * opens another, and closeCursor closes it too.
     */
    private static Cursor cursor;

//    Удаление записи
//    Delete record
    public static void deleteRow(String tableName, long id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
//        Удаляем строку по идентификатору
//        Delete row using id
        db.delete(tableName, "_id = ?", new String[] {String.valueOf(id)});
    }

//    Вставка записи
//    Insert new record
    public static void insertRecord(String tableName, String name, double h, double b, double s, double t) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("h", h);
        values.put("b", b);
        values.put("s", s);
        values.put("t", t);

        SQLiteDatabase db = dbHelper.getWritableDatabase();
//        Вставляем строку
//        Insert row
        db.insert(tableName, null, values);
    }

//    Чтение одной записи по идентификатору
    public static PaintRecord queryRecord(String tableName, long id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The caller must give one of the table names created in PaintDbHelper.
        Cursor cursor = db.query(tableName, null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);

        // If no row has this id, moveToFirst returns false and the getters below throw. Indexes
        // follow the PaintDbHelper column order: 0 is _id, then name, h, b, s, t.
        cursor.moveToFirst();
        String name = cursor.getString(1);
        double h = cursor.getDouble(2);
        double b = cursor.getDouble(3);
        double s = cursor.getDouble(4);
        double t = cursor.getDouble(5);

        PaintRecord record = new PaintRecord(id, name, h, b, s, t);
        cursor.close();
        return record;
    }

//    Выборка всех записей таблицы
    public static Cursor queryAll(String tableName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        closeCursor();
        cursor = db.query(tableName, null, null, null, null, null, null);
        return cursor;
    }

    public static void closeDatabase() {
        // This closes the helper shared by every caller. A later getWritableDatabase opens it
        // again.
        dbHelper.close();
    }
    public static void closeCursor() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
