/*
 * Hands out one shared URL-throttle database, created on the first call with all three migrations
 * registered, so files at versions 1 to 3 can be upgraded to version 4.
 */
package com.peltara.safebrowsingcore.internal.notificationthrottle

import android.content.Context
import androidx.room.Room

internal abstract class UrlNotificationThrottleDatabaseProvider {
    private class DatabaseHolder {
        @Volatile
        private var database: UrlNotificationThrottleDatabase? = null

        fun getDatabase(context: Context): UrlNotificationThrottleDatabase {
            // Every call takes the lock, even after the database exists, so creation happens only
            // once.
            return synchronized(this) {
                // Only the first caller's context is used; the database file is named after the
                // database class's fully qualified name.
                database ?: Room.databaseBuilder(
                    context,
                    UrlNotificationThrottleDatabase::class.java,
                    UrlNotificationThrottleDatabase::class.java.name
                ).addMigrations(
                    UrlNotificationThrottleDatabase.migration1To2,
                    UrlNotificationThrottleDatabase.migration2To3,
                    UrlNotificationThrottleDatabase.migration3To4
                ).build().also { database = it }
            }
        }
    }

    companion object {
        private val holder = DatabaseHolder()

        fun getDatabase(context: Context): UrlNotificationThrottleDatabase {
            return holder.getDatabase(context)
        }
    }
}
