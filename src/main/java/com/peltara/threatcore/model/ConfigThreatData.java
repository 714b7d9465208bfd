package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Date;

/**
 * A threat about a risky device setting, stored under its classification's name with the server's
 * classification details as JSON.
 */
public class ConfigThreatData extends ThreatData {
    public final String lesClassification;
    public final String threatDetailsJson;

    public ConfigThreatData(String id, Date detectedAt, boolean userIgnored, Date closedAt, String threatGuid,
            String localThreatGuid, String lesClassification, String threatDetailsJson, int actionType,
            int detectionScope, String severity) {
        super(id, detectedAt, userIgnored, closedAt, threatGuid, localThreatGuid, actionType, detectionScope, severity);
        this.lesClassification = lesClassification;
        this.threatDetailsJson = threatDetailsJson;
    }

    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.CONFIG;
    }

    /** The classification named by lesClassification; UNKNOWN for a name no classification has. */
    public Classification getClassification() {
        return classificationNamed(lesClassification);
    }

    public String getThreatDetailsJson() {
        return threatDetailsJson;
    }

    static Classification classificationNamed(String name) {
        if (name != null) {
            for (Classification classification : Classification.values()) {
                if (classification.name().equalsIgnoreCase(name)) {
                    return classification;
                }
            }
        }
        return Classification.UNKNOWN;
    }
}
