package com.peltara.acquisition.presence.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.peltara.acquisition.presence.PresenceKey;

import java.util.ArrayList;
import java.util.List;

/** The presence rows of one installed-package database, read and written through its table. */
public final class PresenceStore {
    private final InstalledPackageDatabase database;
    private final Table table = new Table();

    PresenceStore(InstalledPackageDatabase database) {
        this.database = database;
    }

    public Table getTable() {
        return table;
    }

    /** The package keys logged so far; one row a package, the latest hash replacing the earlier. */
    public final class Table {
        public void put(PresenceKey key) {
            ContentValues values = new ContentValues();
            values.put("package_name", key.packageName);
            values.put("version", key.version);
            values.put("timestamp", key.timestamp);
            db().insert(InstalledPackageDatabase.TABLE, SQLiteDatabase.CONFLICT_REPLACE, values);
        }

        public List<PresenceKey> getAll() {
            List<PresenceKey> keys = new ArrayList<>();
            try (Cursor cursor = db().query("SELECT package_name, version, timestamp FROM "
                    + InstalledPackageDatabase.TABLE)) {
                while (cursor.moveToNext()) {
                    PresenceKey key = new PresenceKey(cursor.getString(0), cursor.getString(1));
                    key.timestamp = cursor.getLong(2);
                    keys.add(key);
                }
            }
            return keys;
        }

        public void clear() {
            db().delete(InstalledPackageDatabase.TABLE, null, null);
        }

        private SupportSQLiteDatabase db() {
            return database.getOpenHelper().getWritableDatabase();
        }
    }
}
