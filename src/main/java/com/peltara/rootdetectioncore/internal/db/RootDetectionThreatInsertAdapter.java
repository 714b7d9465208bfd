/*
 * Binds a RootDetectionThreat to an INSERT OR REPLACE statement, filling parameters 1 to 8 in the
 * same order as the column list in createQuery.
 */
package com.peltara.rootdetectioncore.internal.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltara.rootdetectioncore.RootDetectionStatus;

public final class RootDetectionThreatInsertAdapter extends EntityInsertionAdapter {

    public RootDetectionThreatInsertAdapter(RootDetectionDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        RootDetectionThreat rootDetectionThreat = (RootDetectionThreat) obj;
        supportSQLiteStatement.bindLong(1, rootDetectionThreat.id);
        supportSQLiteStatement.bindLong(2, rootDetectionThreat.assessmentId);
        String eventGuid = rootDetectionThreat.eventGuid;
        if (eventGuid == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, eventGuid);
        }
        // category is dereferenced here, so a threat without one cannot be inserted.
        RootDetectionStatus.Category category = rootDetectionThreat.category;
        String category2 = category.toString();
        if (category2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, category2);
        }
        supportSQLiteStatement.bindLong(5, rootDetectionThreat.createdAt);
        // Response kind and classification are stored as numbers and the firmware context as its
        // serialized bytes; each of these fields must be non-null.
        supportSQLiteStatement.bindLong(6, rootDetectionThreat.responseKind.getID());
        supportSQLiteStatement.bindLong(
                7, (long) rootDetectionThreat.firmwareClassification.getValue());
        byte[] contextBytes = rootDetectionThreat.firmwareContext.toByteArray();
        if (contextBytes == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindBlob(8, contextBytes);
        }
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a NULL id when the bound id is 0, as on a newly built threat; OR
        // REPLACE overwrites an existing row whose key conflicts, such as a threat inserted again
        // with its stored id.
        return "INSERT OR REPLACE INTO `RootDetectionThreat` (`id`,`assessment_id`,`event_guid`,`root_detection_type`,`created_at`,`response_kind`,`firmware_classification`,`anomalous_firmware_context`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
