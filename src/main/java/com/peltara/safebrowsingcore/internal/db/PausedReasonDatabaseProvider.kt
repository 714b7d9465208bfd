/*
 * Supplies one process-wide Room database for paused-reason details, built on the first request
 * and reused after that. The builder registers a migration from schema 1 to 2 that adds a non-null
 * pause_durations_seconds text column, with a default so that existing rows stay valid.
 */
package com.peltara.safebrowsingcore.internal.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal abstract class PausedReasonDatabaseProvider {
    private class DatabaseSingleton {
        @Volatile
        private var database: SafeBrowsingPausedReasonDetailsDatabase? = null

        fun getDatabase(context: Context): SafeBrowsingPausedReasonDetailsDatabase {
            // The volatile read skips the lock once the database is built; the second check inside
            // the lock stops two racing threads from each building a database.
            return database ?: synchronized(this) {
                // The database file is named after the class's fully qualified name, and only the
                // first caller's context is used.
                database ?: Room.databaseBuilder(
                    context,
                    SafeBrowsingPausedReasonDetailsDatabase::class.java,
                    SafeBrowsingPausedReasonDetailsDatabase::class.java.name
                )
                    .addMigrations(migration1To2).build().also { database = it }
            }
        }
    }

    private class PausedReasonMigration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE SafeBrowsingPausedReasonDetails ADD COLUMN pause_durations_seconds TEXT NOT NULL DEFAULT ''"
            )
        }
    }

    companion object {
        private val holder = DatabaseSingleton()

        private val migration1To2 = PausedReasonMigration1To2()

        fun getDatabase(context: Context): SafeBrowsingPausedReasonDetailsDatabase {
            return holder.getDatabase(context)
        }
    }
}
