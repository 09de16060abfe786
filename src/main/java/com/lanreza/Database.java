/*
 * Opens a prebuilt SQLite file copied from assets, reads messages by category or favorite flag,
 * toggles that flag, and reads font settings from a settings table. createDataBase must run before
 * any getReadableDatabase or getWritableDatabase call. Otherwise the helper creates an empty file,
 * onCreate adds no tables, and the copy is then skipped because the file already exists.
 */
package com.lanreza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * The messages and settings, shipped in assets and copied to the database path on first use.
 */
public class Database extends SQLiteOpenHelper {

    private static final String DB_NAME = "sms.db";
    Context context;

    public Database(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * The early return keeps favorites written by do_like across launches; mkdirs creates the
     * databases directory, which Files.copy does not create.
     */
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DB_NAME);
        Files.copy(in, file.toPath());
        in.close();
    }

    public Cursor getData(String cat_id) {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().rawQuery("SELECT id, onvan, category, favorite FROM sms WHERE category = ?", new String[]{cat_id});
    }

    public Cursor getfavorite() {
        return getReadableDatabase().rawQuery("SELECT id, onvan, category, favorite FROM sms WHERE favorite = ?", new String[]{"1"});
    }

    /**
     * A value of 1 puts the row into getfavorite's results; any other value drops it.
     */
    public void do_like(int id, int value) {
        ContentValues values = new ContentValues();
        values.put("favorite", value);
        getWritableDatabase().update("sms", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public String getFontType() {
        // stringForQuery reads the first column of the first settings row and throws if the table
        // has no rows.
        return DatabaseUtils.stringForQuery(getReadableDatabase(), "SELECT font_name FROM settings", null);
    }

    public int get_font_size() {
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT font_size FROM settings", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
