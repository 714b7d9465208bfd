package com.peltara.safebrowsingcore.internal.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/**
 * The Room database of SafeBrowsing's pause reasons: one row a reason (its name), with how often
 * protection was paused for it and the lengths of those pauses in seconds, comma-separated
 * (pause_durations_seconds, added in version 2 by PausedReasonDatabaseProvider's migration). The
 * class written by Room's compiler is SafeBrowsingPausedReasonDetailsDatabase_Impl.
 */
public abstract class SafeBrowsingPausedReasonDetailsDatabase extends RoomDatabase {
    static final String TABLE = "SafeBrowsingPausedReasonDetails";

    /** The pause durations, in seconds, recorded for the reason; empty when none is. */
    public final long[] getPauseDurationsSeconds(String reason) {
        try (Cursor cursor = getOpenHelper().getReadableDatabase().query(
                "SELECT pause_durations_seconds FROM " + TABLE + " WHERE paused_reason = ?",
                new Object[] {reason})) {
            if (!cursor.moveToFirst() || cursor.getString(0).isEmpty()) {
                return new long[0];
            }
            String[] parts = cursor.getString(0).split(",");
            long[] durations = new long[parts.length];
            for (int i = 0; i < parts.length; i++) {
                durations[i] = Long.parseLong(parts[i].trim());
            }
            return durations;
        }
    }
}
