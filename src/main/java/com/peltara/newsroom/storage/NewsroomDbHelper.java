/*
 * Opens and versions the newsroom.db SQLite file at schema version 1. A fresh file gets the
 * case_files table and its unique uri index, and an upgrade does nothing. A file whose stored
 * version is above 1 is handed to a downgrade handler from the component registry, instead of
 * SQLiteOpenHelper's default, which throws.
 */
package com.peltara.newsroom.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.commonplatform.Components;
import com.peltara.newsroom.NewsroomComponent;

/**
 * Provides access to the SQLite database for the Newsroom.
 */
public final class NewsroomDbHelper extends SQLiteOpenHelper {

    public NewsroomDbHelper(Context context) {
        // database name, factory, version
        super(context, "newsroom.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL( CaseFile.CREATE_TABLE_SQL );
        // The index references case_files, so it must be created after the table.
        db.execSQL( CaseFile.CREATE_INDEX_SQL );
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no-op
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        NewsroomComponent component = Components.from(NewsroomComponent.class);
        component.databaseDowngradeHandler().onDowngrade("NewsroomDB", oldVersion, newVersion);
    }
}
