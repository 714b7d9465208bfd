/*
 * Plain mutable record for one stored root detection event; the insert adapter maps each field to
 * a column of the RootDetectionThreat table, and the delete adapter uses only id.
 */
package com.peltara.rootdetectioncore.internal.db;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.security.threatnet.kb.ResponseKind;

/**
 * Represents a root detection event.
 *
 * <p>Instances of this class are stored in the {@link RootDetectionDatabase}.
 */
public final class RootDetectionThreat {

    /**
     * Leave at 0 for a new row: the insert query binds 0 as NULL rather than storing a row with id
     * 0.
     */
    public long id;

    public long assessmentId;

    public String eventGuid;

    /**
     * Must be non-null when inserted; stored as its toString text in the root_detection_type
     * column.
     */
    public RootDetectionStatus.Category category;

    public long createdAt;

    /**
     * Must be set before insert, along with firmwareClassification and firmwareContext, since the
     * insert adapter dereferences all three.
     */
    public ResponseKind responseKind;

    public AnomalousFirmwareClassification firmwareClassification;

    public AnomalousFirmwareEvent.Context firmwareContext;

    public RootDetectionThreat() {

    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder(1024);
        b.append("RootDetectionThreat{");
        b.append(" mId=");
        b.append(id);
        b.append(", mAssessmentId=");
        b.append(assessmentId);
        b.append(", mEventGuid=");
        b.append(eventGuid);
        b.append(", mRootDetectionCategory=");
        b.append(category);
        b.append(", mCreatedAt=");
        b.append(createdAt);
        b.append(", mResponseKind=");
        b.append(responseKind);
        b.append(", mAnomalousFirmwareClassification=");
        b.append(firmwareClassification);
        b.append(", mAnomalousFirmwareContext=");
        b.append(firmwareContext);
        b.append("}");
        return b.toString();
    }
}
