package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Date;

/**
 * A threat about the device's operating system (such as a rooted device), stored under its
 * classification's name.
 */
public class OsThreatData extends ThreatData {
    public final String lesClassification;

    public OsThreatData(String id, Date detectedAt, boolean userIgnored, Date closedAt, String threatGuid,
            String localThreatGuid, String lesClassification, int actionType, int detectionScope, String severity) {
        super(id, detectedAt, userIgnored, closedAt, threatGuid, localThreatGuid, actionType, detectionScope, severity);
        this.lesClassification = lesClassification;
    }

    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.OS;
    }

    /** The classification named by lesClassification; UNKNOWN for a name no classification has. */
    public Classification getClassification() {
        return ConfigThreatData.classificationNamed(lesClassification);
    }
}
