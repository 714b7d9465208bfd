/*
 * Deletes one threat row by primary key; bind reads only the id of the passed threat, so other
 * fields are ignored and an id with no row deletes nothing.
 */
package com.peltara.rootdetectioncore.internal.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RootDetectionThreatDeleteAdapter
        extends EntityDeletionOrUpdateAdapter {

    public RootDetectionThreatDeleteAdapter(RootDetectionDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(
            SupportSQLiteStatement supportSQLiteStatement, Object rootDetectionThreat) {
        supportSQLiteStatement.bindLong(1, ((RootDetectionThreat) rootDetectionThreat).id);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `RootDetectionThreat` WHERE `id` = ?";
    }
}
