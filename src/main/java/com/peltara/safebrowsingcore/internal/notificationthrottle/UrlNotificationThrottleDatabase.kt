/*
 * Declares the Room database for URL detection events at version 4. It exposes its DAO and three
 * migrations that chain from 1 to 2 to 3 to 4, so Room can bring an older file up one version at a
 * time.
 */
package com.peltara.safebrowsingcore.internal.notificationthrottle

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [UrlDetectionEvent::class],
    version = 4,
    exportSchema = true
)
internal abstract class UrlNotificationThrottleDatabase : RoomDatabase() {
    private class UrlThrottleMigration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates the per-URL table; url is the primary key, so each URL holds at most one
            // row.
            database.execSQL(
                "CREATE TABLE `UrlDetectionEventGuidData` (`url` TEXT NOT NULL, `event_guid_generation_time` INTEGER NOT NULL, `event_guid` TEXT NOT NULL, PRIMARY KEY(`url`))"
            )
        }
    }

    private class UrlThrottleMigration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The defaults let existing rows satisfy the new non-null columns: each old row gets a
            // detection_count of 1 and an expiry time of 0.
            database.execSQL(
                "ALTER TABLE UrlDetectionEventGuidData ADD COLUMN detection_count INTEGER NOT NULL DEFAULT 1"
            )
            database.execSQL(
                "ALTER TABLE UrlDetectionEventGuidData ADD COLUMN event_guid_expiry_time INTEGER NOT NULL DEFAULT 0"
            )
            // This column has no NOT NULL, so existing rows get null for categorized_url.
            database.execSQL(
                "ALTER TABLE UrlDetectionEventGuidData ADD COLUMN categorized_url TEXT"
            )
        }
    }

    private class UrlThrottleMigration3To4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Renames the table to UrlDetectionEvent; the columns added in earlier steps carry
            // over unchanged.
            database.execSQL(
                "ALTER TABLE UrlDetectionEventGuidData RENAME TO UrlDetectionEvent"
            )
        }
    }

    abstract fun urlDetectionEventDao(): UrlNotificationThrottleDao

    companion object {
        val migration1To2: Migration = UrlThrottleMigration1To2()
        val migration2To3: Migration = UrlThrottleMigration2To3()
        val migration3To4: Migration = UrlThrottleMigration3To4()
    }
}
