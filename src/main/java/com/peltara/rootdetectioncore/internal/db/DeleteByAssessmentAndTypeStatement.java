/*
 * Prepared statement removing every threat row that matches both an assessment id and a
 * root_detection_type, the column the insert adapter fills with the category's text.
 */
package com.peltara.rootdetectioncore.internal.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteByAssessmentAndTypeStatement extends SharedSQLiteStatement {

    public DeleteByAssessmentAndTypeStatement(RootDetectionDatabase rootDetectionDatabase) {
        super(rootDetectionDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RootDetectionThreat where assessment_id = ? and root_detection_type = ?";
    }
}
