/*
 * Holds one detected network threat as a plain value object: the monitor and network types,
 * classification, network id and name, threat identifier, detection and closing times, plus an
 * optional assessment id, client response and policy version. The constructor fills every field
 * except mId, which stays 0 until set elsewhere; the insertion adapter turns that 0 into a NULL id
 * so the table assigns one. Equality and hashing cover the same eleven fields and leave mId out,
 * so a stored row and a freshly built copy with the same data compare equal.
 */
package com.peltara.netsecmonitorscore;

import com.peltara.bluffdale.enums.Response;
import com.peltara.netsecmonitorscore.internal.NetSecMonitorType;
import com.peltara.netsecmonitorscore.internal.NetworkType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Network threat domain object with its getters
 */
public class AdvancedNetworkThreat {
    public String mClassification;
    public long mClosedAt;
    public long mDetectedAt;
    public long mId;
    public NetSecMonitorType mNetSecMonitorType;
    public NetworkType mNetworkType;
    public int mNetworkId;
    public String mThreatGuid;
    /**
     * Boxed so an absent value can be stored as NULL in the nullable assessment_id column;
     * mPolicyVersion, mClientResponse and mNetworkName can likewise be null.
     */
    public Long mAssessmentId;
    public Response mClientResponse;
    public Long mPolicyVersion;
    public String mNetworkName;
    
    public AdvancedNetworkThreat(NetSecMonitorType netSecMonitorType, NetworkType networkType, String classification, int networkId, String threatGuid, long detectedAt, long closedAt, Long assessmentId, Response clientResponse, Long policyVersion, String networkName) {
        mNetSecMonitorType = netSecMonitorType;
        mNetworkType = networkType;
        mClassification = classification;
        mNetworkId = networkId;
        mThreatGuid = threatGuid;
        mDetectedAt = detectedAt;
        mClosedAt = closedAt;
        mAssessmentId = assessmentId;
        mClientResponse = clientResponse;
        mPolicyVersion = policyVersion;
        mNetworkName = networkName;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals an
        // AdvancedNetworkThreat even when all fields match.
        if (o == null || (getClass()) != o.getClass()) {
            return false;
        }
        final AdvancedNetworkThreat threat = (AdvancedNetworkThreat) o;
        // Field-by-field comparison in which a null reference field equals only another null.
        return new EqualsBuilder()
            .append(mNetworkId, threat.mNetworkId)
            .append(mDetectedAt, threat.mDetectedAt)
            .append(mClosedAt, threat.mClosedAt)
            .append(mThreatGuid, threat.mThreatGuid)
            .append(mNetSecMonitorType, threat.mNetSecMonitorType)
            .append(mNetworkType, threat.mNetworkType)
            .append(mClassification, threat.mClassification)
            .append(mAssessmentId, threat.mAssessmentId)
            .append(mClientResponse, threat.mClientResponse)
            .append(mPolicyVersion, threat.mPolicyVersion)
            .append(mNetworkName, threat.mNetworkName)
            .isEquals();
    }
    
    public String getClassification() {
        return mClassification;
    }
    
    public long getClosedAt() {
        return mClosedAt;
    }
    
    public long getDetectedAt() {
        return mDetectedAt;
    }
    
    public long getId() {
        return mId;
    }
    
    public NetSecMonitorType getNetSecMonitorType() {
        return mNetSecMonitorType;
    }
    
    public int getNetworkId() {
        return mNetworkId;
    }
    
    public String getNetworkName() {
        return mNetworkName;
    }
    
    public NetworkType getNetworkType() {
        return mNetworkType;
    }
    
    public String getThreatGuid() {
        return mThreatGuid;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal objects always get equal hashes; 17 and 37
        // are the builder's starting value and multiplier.
        return new HashCodeBuilder(17, 37)
            .append(mThreatGuid)
            .append(mNetworkType)
            .append(mNetSecMonitorType)
            .append(mClassification)
            .append(mNetworkId)
            .append(mDetectedAt)
            .append(mClosedAt)
                .append(mAssessmentId)
                .append(mClientResponse)
                .append(mPolicyVersion)
                .append(mNetworkName)
            .toHashCode();
    }
}
