/*
 * Builds one SplitProfile per split checksum reported for the target's package. For each split
 * index it reads the size of the matching public path, finds the public and private paths, checks
 * for a sibling ODEX file and asks the ApkFileChecker whether the split has classes dex. The
 * checksum list and the path arrays of ApplicationInfo are read by the same index, so they must
 * line up.
 */
package com.peltara.newsroom.investigation.apk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.ApkChecksumUtils;
import com.peltara.commonplatform.Components;
import com.peltara.newsroom.investigation.InvestigationTarget;
import com.peltara.newsroom.util.ApkFileChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.LoggerFactory;

public final class SplitProfileFactory {

    /**
     * Used for the classes dex test and for its logUtils when sanitizing paths in log messages.
     */
    public final ApkFileChecker fileChecker;

    /**
     * Builds a default checker from the shared AndroidCommonsComponent log utilities.
     */
    public SplitProfileFactory() {
      this(new ApkFileChecker(Components.from(AndroidCommonsComponent.class).logUtils()));
    }

    public SplitProfileFactory(ApkFileChecker fileChecker) {
        LoggerFactory.getLogger(SplitProfileFactory.class);
        this.fileChecker = fileChecker;
    }

    /**
     * Returns an empty list when the target has no package info or no application info.
     */
    public ArrayList<SplitProfile> create(InvestigationTarget investigationTarget) {

        final ArrayList<SplitProfile> appBundleSplitList = new ArrayList<>();
        final PackageInfo packageInfo = investigationTarget.packageInfo;
        final ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;

        if (applicationInfo != null) {

            byte[] checkSum;
            long fileSize;
            // Each pair carries the split name first and its checksum second; the list length
            // decides how many profiles are built.
            List<Pair<String, byte[]>> splits = ApkChecksumUtils.Companion.getSplitChecksums(applicationInfo.packageName);

            // Index i is used for both path arrays too, so each non-null path array needs at least
            // as many entries as there are checksums, or indexing throws.
            for (int i = 0; i < splits.size(); i++) {

                String checkSumSplit = splits.get(i).first;
                checkSum = splits.get(i).second;

                if(applicationInfo.splitPublicSourceDirs != null) {
                    final File file = new File(applicationInfo.splitPublicSourceDirs[i]);
                    // A missing file gives size 0 rather than an error.
                    fileSize = file.exists()? file.length() : 0L;
                }
                else
                    fileSize = 0L;

                // A null path array turns into an empty string here instead of null.
                final String splitPublicSourceDir = applicationInfo.splitPublicSourceDirs != null ?
                        applicationInfo.splitPublicSourceDirs[i] :
                        "";
                final String splitSourceDir = applicationInfo.splitSourceDirs != null ? applicationInfo.splitSourceDirs[i] : "";

                // an ODEX file sits next to the split APK under the same base name
                boolean odex;
                if (applicationInfo.splitPublicSourceDirs != null) {
                    final File apkFile = new File(applicationInfo.splitPublicSourceDirs[i]);
                    if (apkFile.exists()) {
                        // Example: for /x/split_config.en.apk the base name is split_config.en, so
                        // the check looks for /x/split_config.en.odex.
                        final String odexName = FilenameUtils.getBaseName(apkFile.getName()) + ".odex";
                        odex = new File(apkFile.getParentFile(), odexName).exists();
                    } else {
                        // A missing APK is logged with a sanitized path and counted as having no
                        // ODEX.
                        ApkFileChecker.logger.warn("[isOdex] Aborting search for ODEX. APK does not exist: {}",
                                fileChecker.logUtils.getSanitizedFile(apkFile));
                        odex = false;
                    }
                } else {
                    odex = false;
                }

                // With no public paths, classesDex is false and the checker is not called.
                final boolean classesDex = applicationInfo.splitPublicSourceDirs != null && fileChecker.isClassesDex(applicationInfo.splitPublicSourceDirs[i]);

                final SplitProfile appBundleSplitProfile =
                    new SplitProfile(
                                checkSum,
                                fileSize,
                                checkSumSplit,
                                splitSourceDir,
                                splitPublicSourceDir,
                                odex,
                                classesDex);

                appBundleSplitList.add(appBundleSplitProfile);
            }
        }

        return appBundleSplitList;
    }

}
