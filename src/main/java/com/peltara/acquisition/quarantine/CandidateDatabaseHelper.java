package com.peltara.acquisition.quarantine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.newsroom.storage.TableSerializer;

public final class CandidateDatabaseHelper extends SQLiteOpenHelper {

    public final TableSerializer serializer;

    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "quarantine.db";

    public CandidateDatabaseHelper(Context context, CandidateTableSerializer serializer) {
        super(context, DB_NAME, null, DB_VERSION);
        this.serializer = serializer;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The statement is create-if-not-exists, so running it when the table already exists does
        // nothing.
        String createTable = serializer.getCreateIfNotExistsTable();
        db.execSQL(createTable);
    }

    /**
     * With DB_VERSION 1, this is never called. Raising the version would leave the schema
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No upgrade actions
    }
}
