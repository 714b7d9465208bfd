/*
 * Records the base APK's SHA-1 in each investigation target's profile builder. It sets a status
 * code on the target's draft instead when the APK is missing, cannot be hashed, or matches the
 * previously recorded profile. examine checks PackageInfo and ApplicationInfo, computes the
 * checksum through ApkChecksumUtils, then asks isUnchanged to compare it and the split paths
 * against target.profile using the injected SplitUtils. It runs once per target inside the collect
 * loop inherited from ApkExaminer.
 */
package com.peltara.newsroom.investigation.apk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.ApkChecksumUtils;
import com.peltara.commonplatform.Components;
import com.peltara.newsroom.investigation.InvestigationTarget;
import com.peltara.newsroom.util.SplitUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link ApkExaminer} that records the SHA-1 checksum of each investigated APK. Targets whose
 * APK and splits match the last recorded profile are marked as unchanged instead.
 */
public final class ApkChecksumExaminer extends ApkExaminer {

    public static final Logger logger = LoggerFactory.getLogger(ApkChecksumExaminer.class);
    public final SplitUtils splitUtils;

    public ApkChecksumExaminer() {
        this(new SplitUtils());
    }

    public ApkChecksumExaminer(SplitUtils splitUtils) {
        this.splitUtils = splitUtils;
    }

    /**
     * Updates the target's profile builder with a checksum if the APK has changed.
     * @param target The target to inspect
     */
    @Override
    public final void examine(InvestigationTarget target) {
        PackageInfo packageInfo = target.packageInfo;
        if (packageInfo == null) {
            logger.debug(
                    "Investigation target's PackageInfo is null -- could not examine target");
            // invalid
            target.draft.status = 3;
            return;
        }

        try {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            logger.debug("[getAppSha1] ApplicationInfo for package name: {} value: {}",
                    packageInfo.packageName, applicationInfo);

            // A missing sourceDir is handled the same as missing ApplicationInfo, so hashing is
            // attempted only when the APK has a known base path.
            if (applicationInfo == null || applicationInfo.sourceDir == null) {
                // invalid
                target.draft.status = 3;
                return;
            }

            // A null checksum is logged separately from a thrown exception, but both paths end
            // with status 4 and no SHA-1 set on the builder.
            byte[] sha1 = ApkChecksumUtils.Companion.getBaseApkChecksum(applicationInfo.packageName);
            if (sha1 == null) {
                // error
                target.draft.status = 4;
                logger.error("Couldn't compute SHA-1 for URI: "
                        + Components.from(AndroidCommonsComponent.class).logUtils()
                        .getSanitizedURI(target.uri));
                return;
            }

            // The comparison needs the fresh checksum, so it can only run after hashing; on a
            // match the builder's sha1 is never set.
            if (isUnchanged(target, applicationInfo, sha1)) {
                // unchanged
                target.draft.status = 2;
                return;
            }

            target.draft.builder.sha1(sha1);
        } catch (IOException | NoSuchAlgorithmException | SecurityException e) {
            // error
            target.draft.status = 4;
            logger.warn(
                    "Couldn't get SHA-1 for URI: "
                            + Components.from(AndroidCommonsComponent.class).logUtils()
                            .getSanitizedURI(target.uri),
                    e);
        }
    }

    /* Checks whether the current APK and its splits match the last recorded profile. */
    public final boolean isUnchanged(InvestigationTarget target,
                                     ApplicationInfo applicationInfo,
                                     byte[] sha1)
            throws IOException, NoSuchAlgorithmException {

        // Without a previously recorded profile nothing can match, so a target seen for the first
        // time always gets its checksum recorded.
        if (target.profile == null) {
            return false;
        }

        // Both comparisons run before they are combined, so an IOException from mapping splits
        // reaches examine's catch and sets status 4 even when the SHA-1 already differs. Example:
        // an identical SHA-1 but one new split path makes splitsEqual false, and the method
        // returns false.
        boolean sha1Equal = Arrays.equals(sha1, target.profile.getSha1());
        boolean splitsEqual = this.splitUtils.splitsAreEqual(
                this.splitUtils.mapProfileSplitsToSourceDir(target.profile.getSplits()),
                applicationInfo.splitSourceDirs
        );
        return sha1Equal && splitsEqual;
    }

}
