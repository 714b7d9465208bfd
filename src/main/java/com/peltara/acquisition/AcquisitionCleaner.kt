/*
 * Empties and then deletes two Room databases built on InstalledPackageDatabase, one with the
 * Presence suffix and one with the Binac suffix. Each database is opened under its name, has all
 * tables cleared and is closed before its name is passed to DbUtils.deleteDb.
 */
package com.peltara.acquisition

import android.content.Context
import androidx.room.Room
import com.peltara.acquisition.presence.db.InstalledPackageDatabase
import com.peltara.acquisition.presence.db.PresenceDbLogTarget
import com.peltara.androidcommons.util.DbUtils
import com.peltara.androidcommons.wrappers.SystemWrapper
import org.slf4j.LoggerFactory

class AcquisitionCleaner(private val context: Context) {
    fun deleteDb(): Boolean {
        // The Room builders and DbUtils.deleteDb below both prepend the class name a second time to
        // these suffixed names.
        val presenceAppSearchDbName = "${InstalledPackageDatabase::class.java.name}Presence"
        val binacAppSearchDbName = "${InstalledPackageDatabase::class.java.name}Binac"

        SystemWrapper()
        LoggerFactory.getLogger(PresenceDbLogTarget::class.java)
        SystemWrapper()
        LoggerFactory.getLogger(PresenceDbLogTarget::class.java)

        // The Room file name is the database class name followed by the db name
        val presenceDatabase =
            Room.databaseBuilder(
                context,
                InstalledPackageDatabase::class.java,
                InstalledPackageDatabase::class.java.name + presenceAppSearchDbName,
            ).build()
        // Room rejects clearAllTables on the main thread unless main-thread queries are allowed,
        // so deleteDb must run on a worker thread.
        presenceDatabase.clearAllTables()
        presenceDatabase.close()
        val binacDatabase = Room.databaseBuilder(
            context,
            InstalledPackageDatabase::class.java,
            InstalledPackageDatabase::class.java.name + binacAppSearchDbName,
        ).build()
        binacDatabase.clearAllTables()
        binacDatabase.close()

        // Passes the same names that were given to the Room builders above.
        val presenceDeleted = DbUtils.deleteDb(context, InstalledPackageDatabase::class.java.name + presenceAppSearchDbName)
        val binacDeleted = DbUtils.deleteDb(context, InstalledPackageDatabase::class.java.name + binacAppSearchDbName)
        // Both deletions already ran into vals, so the || short-circuit cannot skip the Binac
        // file; the result is true if either call returned true.
        return presenceDeleted || binacDeleted
    }
}
