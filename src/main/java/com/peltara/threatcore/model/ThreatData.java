/*
 * Abstract base for the threat data classes. Its constructor normalizes the common fields by
 * copying dates and replacing null guids with empty strings, and subclasses add their own data
 * plus a threat category. The extraData map and the two customized message strings are the only
 * state that can change after construction, and the getters hand out copies of the dates.
 */
package com.peltara.threatcore.model;

import com.peltara.threatcore.IThreatData;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Object that represents an apstg threat.
 */
public abstract class ThreatData implements IThreatData {
    public final String uri;
    public final Date detectedAt;
    public final boolean userIgnored;
    public final Date handledAt;
    public final String threatGuid;
    public final String localThreatGuid;
    public final int actionType;
    public final int detectionScope;
    public final String severity;
    public String customizedMessageTitle;
    public String customizedMessageBody;
    /**
     * Subclasses put values such as the network id into this raw map. getExtraData returns this
     * same instance, so callers can change it.
     */
    public final HashMap extraData = new HashMap();
    public String description;

    /**
     * Initialize a ThreatData
     */
    public ThreatData(String id, Date detectedAt, boolean userIgnored, Date resolvedTime, String threatGuid,
            String localThreatGuid, int actionType, int detectionScope, String severity) {
        this.uri = id;
        // The copy keeps later changes to the caller's Date out of this object, and a null
        // detectedAt throws NullPointerException here.
        this.detectedAt = (Date) detectedAt.clone();
        this.userIgnored = userIgnored;
        this.handledAt = resolvedTime == null? null: (Date) resolvedTime.clone();
        // Null guids become empty strings, so the guid getters do not return null.
        this.threatGuid = threatGuid == null? "" : threatGuid;
        this.localThreatGuid = localThreatGuid == null? "" : localThreatGuid;
        this.actionType = actionType;
        this.detectionScope = detectionScope;
        this.severity = severity;
        this.customizedMessageTitle = "";
        this.customizedMessageBody = "";
    }

    @Override
    public String getUri() {
        return uri;
    }

    public boolean isResolved() {
        return handledAt != null;
    }

    public boolean isUserIgnored() {
        return userIgnored;
    }

    public Date getDetectedAt() {
        return detectedAt == null? null : (Date) detectedAt.clone();
    }

    public Date getClosedAt() {
        return handledAt == null? null : (Date) handledAt.clone();
    }

    @Override
    public String getThreatGuid() {
        return threatGuid;
    }

    public String getLocalThreatGuid() {
        return localThreatGuid;
    }

    @Override
    public int getActionType() {
        return actionType;
    }

    /**
     * Turns the int that subclasses supply through DetectionScope getValue back into the enum.
     */
    public DetectionScope getDetectionScope() {
        return DetectionScope.fromValue(detectionScope);
    }

    @Override
    public String getSeverity() {
        return this.severity;
    }

    public String getCustomizedMessageTitle() {
        return customizedMessageTitle;
    }

    public void setCustomizedMessageTitle(String customizedMessageTitle) {
        this.customizedMessageTitle = customizedMessageTitle;
    }

    public String getCustomizedMessageBody() {
        return customizedMessageBody;
    }

    public void setCustomizedMessageBody(String customizedMessageBody) {
        this.customizedMessageBody = customizedMessageBody;
    }

    public Map<String, Object> getExtraData()
    {
        return extraData;
    }
}
