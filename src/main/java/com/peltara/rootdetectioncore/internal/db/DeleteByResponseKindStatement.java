/*
 * Prepared statement removing every threat row whose response_kind equals the bound value, which
 * the insert adapter stores as the response kind's numeric id.
 */
package com.peltara.rootdetectioncore.internal.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteByResponseKindStatement extends SharedSQLiteStatement {

    public DeleteByResponseKindStatement(RootDetectionDatabase rootDetectionDatabase) {
        super(rootDetectionDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RootDetectionThreat where response_kind = ?";
    }
}
