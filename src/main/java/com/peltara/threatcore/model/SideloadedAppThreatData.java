/*
 * Holds one sideloaded-app detection. The constructor hands timing, ignore flag, guid, action and
 * severity to ThreatData with a cloud-synchronized scope, and keeps the package, path, details,
 * version and signer in protected fields.
 */
package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Date;

/**
 * Sideloaded App Threat Data.
 */
public class SideloadedAppThreatData extends ThreatData {
    protected String mPackageName;
    protected String mFileSystemPath;
    protected String mDetails;
    /**
     * The version is kept as a String here, unlike the int version in BlacklistedAppThreatData.
     */
    protected String mAppVersion;
    protected String mAppSigner;

    /**
     * Initialize a SideloadedAppThreatData
     */
    public SideloadedAppThreatData(String id, String description, String packageName,
            String fileSystemPath, Date detectedAt, boolean ignored,
            Date handledAt, String threatGuid, String localGuid, String details,
            int actionType, String severity, String appVersion, String appSigner){
        super(id, detectedAt, ignored, handledAt, threatGuid, null, actionType, DetectionScope.CLOUD_SYNCHRONIZED.getValue(), severity);
        mDetails = details;
        // description is the base's non-final field, so it is assigned after super rather than
        // passed up.
        this.description = description;
        mFileSystemPath = fileSystemPath;
        mPackageName = packageName;
        mAppVersion = appVersion;
        mAppSigner = appSigner;
    }

    @Override
    public DBThreatCategory getThreatCategory() {
        return DBThreatCategory.SIDELOADED_APP;
    }

    public Classification getClassification() {
        return Classification.SIDELOADED_APP;
    }
}
