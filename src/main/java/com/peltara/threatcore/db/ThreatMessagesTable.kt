/*
 * Drops the threat_messages table, and IF EXISTS makes repeated calls harmless.
 */
package com.peltara.threatcore.db

import android.database.sqlite.SQLiteDatabase

internal class ThreatMessagesTable(private val db: SQLiteDatabase) {

    fun drop() {
        db.execSQL("DROP TABLE IF EXISTS `threat_messages`")
    }

}
