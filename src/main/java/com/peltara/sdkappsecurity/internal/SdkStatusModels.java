/*
 * Value objects with final fields that report scan findings through the SdkAppSecurityStatus
 * interfaces. SdkStatusModels holds read-only lists of malicious apps and files, and reports safe
 * only when both lists are empty. MaliciousApp and MaliciousFile each carry one finding with its
 * classifications, severity, response kind, and detection and resolution times. Every list is
 * wrapped read-only at construction, and a few name fields are forced to be non-null.
 */
package com.peltara.sdkappsecurity.internal;

import com.peltara.sdkappsecurity.SdkAppSecurityStatus;

import java.util.Collections;
import java.util.List;

public final class SdkStatusModels implements SdkAppSecurityStatus {
    public final List mMaliciousApps;
    public final List mMaliciousFiles;

    /**
     * One malicious app finding. The interface getters expose only the app name, package name and
     * severity; the other values are public final fields.
     */
    public static final class MaliciousApp implements SdkAppSecurityStatus.App {
        public final String appName;
        public final List classifications;
        public final String dataDir;
        public final long detectedAt;
        public final boolean isKnown;
        public final String packageName;
        public final SdkAppSecurityStatus.ResponseKind responseKind;
        /**
         * Boxed so it can hold null, unlike detectedAt, which is a primitive long.
         */
        public final Long resolvedAt;
        public final SdkAppSecurityStatus.Severity severity;
        public final String sourceDir;
        public final String versionName;
        public final String guid;
        public final String certificateHash;

        public MaliciousApp(String packageName, String appName, String sourceDir, String dataDir, String versionName, String certificateHash, List classifications, String guid, long detectedAt, Long resolvedAt, SdkAppSecurityStatus.Severity severity, SdkAppSecurityStatus.ResponseKind responseKind, boolean isKnown) {
            // Package and app names become empty strings when null, so their getters never return
            // null. sourceDir, dataDir, versionName, certificateHash and guid keep null as passed.
            this.packageName = packageName == null ? "" : packageName;
            this.appName = appName == null ? "" : appName;
            this.sourceDir = sourceDir;
            this.dataDir = dataDir;
            this.versionName = versionName;
            this.certificateHash = certificateHash;
            // The list is a read-only view of the caller's list, so later changes the caller makes
            // still show through; a null list throws NullPointerException.
            this.classifications = Collections.unmodifiableList(classifications);
            this.guid = guid;
            this.detectedAt = detectedAt;
            this.resolvedAt = resolvedAt;
            this.severity = severity;
            this.responseKind = responseKind;
            this.isKnown = isKnown;
        }

        @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus.App
        public final String getAppName() {
            return this.appName;
        }

        @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus.App
        public final String getPackageName() {
            return this.packageName;
        }

        @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus.App, com.peltara.sdkappsecurity.SdkAppSecurityStatus.Threat
        public final SdkAppSecurityStatus.Severity getSeverity() {
            return this.severity;
        }

        @Override
        public final String toString() {
            // The text includes package name, app name, classifications, guid, detection time,
            // severity, response kind and isKnown. It leaves out the directories, version name,
            // certificate hash and resolution time.
            StringBuilder sb = new StringBuilder("MaliciousApp{");
            sb.append("mPackageName='");
            sb.append(this.packageName);
            sb.append("', mAppName='");
            sb.append(this.appName);
            sb.append("', mClassifications=");
            sb.append(this.classifications);
            sb.append(", mGuid=");
            sb.append(this.guid);
            sb.append(", mDetectedAt=");
            sb.append(this.detectedAt);
            sb.append(", mSeverity=");
            sb.append(this.severity);
            sb.append(", mResponseKind=");
            sb.append(this.responseKind);
            sb.append(", isKnown=");
            sb.append(this.isKnown);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * One malicious file finding; the interface getters expose only the file name and severity.
     */
    public static final class MaliciousFile implements SdkAppSecurityStatus.File {
        public final String filePath;
        public final List classifications;
        public final long detectedAt;
        public final SdkAppSecurityStatus.ResponseKind responseKind;
        public final Long resolvedAt;
        public final SdkAppSecurityStatus.Severity severity;
        public final String fileName;
        public final String guid;
        public final boolean isKnown;

        public MaliciousFile(String filePath, String fileName, List classifications, SdkAppSecurityStatus.Severity severity, String guid, long detectedAt, Long resolvedAt, SdkAppSecurityStatus.ResponseKind responseKind, boolean isKnown) {
            this.filePath = filePath;
            // Only the file name is defaulted to an empty string; filePath and guid may stay null.
            this.fileName = fileName == null ? "" : fileName;
            this.classifications = Collections.unmodifiableList(classifications);
            this.guid = guid;
            this.detectedAt = detectedAt;
            this.resolvedAt = resolvedAt;
            this.severity = severity;
            this.responseKind = responseKind;
            this.isKnown = isKnown;
        }

        @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus.File
        public final String getFileName() {
            return this.fileName;
        }

        @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus.File, com.peltara.sdkappsecurity.SdkAppSecurityStatus.Threat
        public final SdkAppSecurityStatus.Severity getSeverity() {
            return this.severity;
        }

        @Override
        public final String toString() {
            // The resolution time is the only field left out of this text.
            StringBuilder sb = new StringBuilder("MaliciousFile{");
            sb.append("mFilePath='");
            sb.append(this.filePath);
            sb.append("', mFileName='");
            sb.append(this.fileName);
            sb.append("', mClassifications=");
            sb.append(this.classifications);
            sb.append(", mGuid=");
            sb.append(this.guid);
            sb.append(", mDetectedAt=");
            sb.append(this.detectedAt);
            sb.append(", mSeverity=");
            sb.append(this.severity);
            sb.append(", mResponseKind=");
            sb.append(this.responseKind);
            sb.append(", mIsKnown=");
            sb.append(this.isKnown);
            sb.append('}');
            return sb.toString();
        }
    }

    public SdkStatusModels(List maliciousApps, List maliciousFiles) {
        // Both lists must be non-null. Each is wrapped as a read-only view, and the getters return
        // these views.
        this.mMaliciousApps = Collections.unmodifiableList(maliciousApps);
        this.mMaliciousFiles = Collections.unmodifiableList(maliciousFiles);
    }

    @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus
    public final List getMaliciousApps() {
        return this.mMaliciousApps;
    }

    @Override // com.peltara.sdkappsecurity.SdkAppSecurityStatus
    public final List getMaliciousFiles() {
        return this.mMaliciousFiles;
    }

    /**
     * Computed from the lists on each call: it is true only when neither list has an entry.
     */
    public final boolean isSafe() {
        if (!this.mMaliciousApps.isEmpty() || !this.mMaliciousFiles.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The printed label is SdkAppSecurityStatusImpl, and isSafe is evaluated again to build
        // the text.
        return "SdkAppSecurityStatusImpl{isSafe()=" + isSafe() + ", mMaliciousApps=" + this.mMaliciousApps + ", mMaliciousFiles=" + this.mMaliciousFiles + "}";
    }
}
