package com.peltara.persistentqueue;

import android.content.Context;

import com.peltara.androidcommons.util.DbUtils;

/**
 * The database of the persistent REST request queue, the requests kept to be sent after a
 * restart (its name is a guess: no writer of it stands in the tree). Deactivation deletes it.
 */
public final class PersistentRestRequestQueueHelper {
    public static final String DATABASE_NAME = "persistent_rest_request_queue.db";

    public final Context context;

    public PersistentRestRequestQueueHelper(Context context) {
        this.context = context;
    }

    /** @return whether the database file was deleted */
    public boolean clearPersistentQueueDb() {
        return DbUtils.deleteDb(context, DATABASE_NAME);
    }
}
