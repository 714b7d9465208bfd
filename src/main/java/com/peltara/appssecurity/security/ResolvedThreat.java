package com.peltara.appssecurity.security;

import org.json.JSONObject;

import java.util.Date;

/**
 * A threat of the apps security that was resolved: the resource's record as it stood, and when
 * it was resolved (a resolved_threats row).
 */
public class ResolvedThreat {
    private final ResourceData resourceData;
    private final Date resolvedAt;

    public ResolvedThreat(String hash, String uri, JSONObject data, Long incidentId, Date createdAt,
                          Date resolvedAt, String displayName, String guid) {
        this.resourceData = new ResourceData(hash, uri, incidentId, createdAt);
        this.resourceData.setData(data);
        this.resourceData.setDisplayName(displayName);
        this.resourceData.setGuid(guid);
        this.resolvedAt = resolvedAt;
    }

    public ResourceData getResourceData() {
        return resourceData;
    }

    public Date getResolvedAt() {
        return resolvedAt;
    }
}
