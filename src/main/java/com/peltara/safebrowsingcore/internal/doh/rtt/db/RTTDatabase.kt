/*
 * Declares the Room database for RTTData at schema version 2 with schema export, and exposes the
 * migration from version 1 that adds a non-null connected_to_vpn integer column.
 */
package com.peltara.safebrowsingcore.internal.doh.rtt.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        RTTData::class
    ],
    version = 2,
    exportSchema = true
)
internal abstract class RTTDatabase : RoomDatabase() {

    private class RttMigration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The default of 0 fills the new non-null column for rows created before version 2.
            database.execSQL("ALTER TABLE RTTData ADD COLUMN connected_to_vpn INTEGER NOT NULL DEFAULT 0")
        }
    }

    companion object {
        val migration1To2: Migration = RttMigration1To2()
    }
}
