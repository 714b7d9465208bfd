package com.peltara.androidcommons.util;

import android.content.Context;

/**
 * Removal of the SDK's databases that are no longer used.
 */
public final class DbUtils {

    private DbUtils() {
    }

    /** Deletes the named database and its journal files; true if it existed and is gone. */
    public static boolean deleteDb(Context context, String name) {
        return context.deleteDatabase(name);
    }
}
