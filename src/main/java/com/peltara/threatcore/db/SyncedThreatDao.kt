package com.peltara.threatcore.db

import android.database.sqlite.SQLiteDatabase
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Database accessor for the synced_threats table.
 */
internal class SyncedThreatDao(private val mDb: SQLiteDatabase) {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(SyncedThreatDao::class.java)
    }

    /**
     * Check if a threat is recorded as synced for the given sync type.
     */
    fun isThreatSynced(guid: String, syncType: SyncType): Boolean {
        val columns = arrayOf("guid")
        // Both guid and the SyncType constant name must match. Renaming a constant makes rows
        // already stored under the old name stop matching.
        val selection = "guid=? AND sync_type=?"
        val selecionArgs = arrayOf(guid, syncType.name)

        var cursor = mDb.query("synced_threats", columns, selection, selecionArgs, null, null, null)
        // Any number of matching rows counts as synced, so duplicate rows still return true.
        val isSync = cursor.count > 0
        cursor.close()
        return isSync
    }


}
