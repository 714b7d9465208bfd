package com.peltara.safebrowsingcore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  The data access object for the safe browsing database. There is a synchronized and singleton
 *  process to create and get an instance of this DB.
 */
public class SafeBrowsingDB {

    public static final Logger log = LoggerFactory.getLogger(SafeBrowsingDB.class);

    /**
     * Reset to null by clear(), so the next getInstance() builds and opens a new database.
     */
    public static SafeBrowsingDB sInstance;
    public final Object lock = new Object();
    public final DatabaseHelper dbHelper;
    public DetectionEventStore eventStore;

    /**
     * Gets instance of {@code SafeBrowsingDB}
     *
     * @return {@link com.peltara.safebrowsingcore.db.SafeBrowsingDB}
     */
    public synchronized static SafeBrowsingDB getInstance() {
        if (sInstance == null) {
            sInstance = new SafeBrowsingDB(Components.from(AndroidComponent.class).context());
        }
        return sInstance;
    }

    /**
     * Opens the database and creates the event store on it.
     */
    public SafeBrowsingDB(Context context) {
        dbHelper = new DatabaseHelper(context);
        // getWritableDatabase runs onCreate or onUpgrade before the store receives the handle, so
        // the store always sees the current schema.
        eventStore = new DetectionEventStore(getDB());
    }

    /**
     * Deletes all detection events, closes the database and drops the singleton instance.
     */
    public void clear() {
        synchronized (lock) {
            // Rows are deleted before the helper is closed, because the delete needs the open
            // database.
            eventStore.database.delete("safe_browsing_detection", null, null);
            // Later saves on this object see a null store and return false instead of touching the
            // closed database.
            eventStore = null;
            dbHelper.close();
            sInstance = null;
        }
    }

    /**
     * Gets database.
     *
     * @return {@link android.database.sqlite.SQLiteDatabase}
     */
    public SQLiteDatabase getDB() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * Saves a URL detection event into the database. A stored event with the same threat guid,
     * or, when the event has none, a stored event with this URL and the same URLReportingReason,
     * is updated with the new detection time; otherwise a new row is inserted.
     *
     * @param event The event to be saved
     * @return True if a row was updated or inserted
     */
    public boolean saveUrlDetectionEvent(UrlDetectionEventModel event) {
        synchronized (lock) {
            // Null only after clear(); the check runs under the same lock as the save.
            if (eventStore != null) {
                return eventStore.save(event);
            } else {
                return false;
            }
        }
    }

    /**
     * Database helper
     */
    public final class DatabaseHelper extends SQLiteOpenHelper {
        private static final String DB_NAME = "safebrowsing.db";
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as
         * oldVersion.
         */
        private static final int DB_VERSION = 2;

        public DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            DetectionEventStore.createTables(db);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DetectionEventStore.upgradeTables(db, oldVersion, newVersion);
        }
    }
}
