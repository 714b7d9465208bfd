/*
 * Holds one blacklisted-app detection for the threat model. The constructor forwards the shared
 * timing, ignore flag, guid, action and severity to ThreatData with a cloud-synchronized detection
 * scope. It keeps the app's package, signer, version, path, name and signature in public final
 * fields. The category and classification getters return fixed constants, so every instance
 * reports the same blacklisted-app values.
 */
package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Date;

/**
 * Blacklisted App Threat Data.
 */
public class BlacklistedAppThreatData extends ThreatData {
        public final String packageName;
        public final String appSigner;
        public final int appVersion;
        public final String fileSystemPath;
        public final String details;
        public final String appName;
        public final String signature;

        /**
         * Initialize a BlacklistedAppThreatData
         */
        public BlacklistedAppThreatData(String id, String description,
                String fileSystemPath, Date detectedAt, boolean userIgnored, Date handledAt, String threatGuid,
                String localGuid, String packageName, int actionType, String appSigner, int appVersion,
                String severity, String signature, String details, String appName) {
                        // Null goes in as the local guid, which the base turns into an empty
                        // string. detectedAt must be non-null because the base clones it.
                        super(id, detectedAt, userIgnored, handledAt, threatGuid, null, actionType,
                                        DetectionScope.CLOUD_SYNCHRONIZED.getValue(), severity);
                        this.packageName = packageName;
                        this.description = description;
                        this.appSigner = appSigner;
                        this.appVersion = appVersion;
                        this.fileSystemPath = fileSystemPath;
                        this.details = details;
                        this.appName = appName;
                        this.signature = signature;
        }

        @Override
        public DBThreatCategory getThreatCategory() {
                return DBThreatCategory.BLACKLISTED_APP;
        }

        public Classification getClassification() {
                return Classification.BLACKLISTED_APP;
        }
}
