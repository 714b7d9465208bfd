package com.peltara.newsroom.util;

import com.peltara.androidcommons.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Looks at an installed APK on disk: whether an ODEX file sits beside it and whether it carries
 * its own classes.dex.
 */
public final class ApkFileChecker {
    public static final Logger logger = LoggerFactory.getLogger(ApkFileChecker.class);
    public final LogUtils logUtils;

    public ApkFileChecker(LogUtils logUtils) {
        this.logUtils = logUtils;
    }

    /** An ODEX file of the APK's base name in the APK's directory. */
    public boolean isOdex(String apkPath) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            logger.warn("[isOdex] Aborting search for ODEX. APK does not exist: {}", logUtils.getSanitizedFile(apkFile));
            return false;
        }
        return new File(apkFile.getParentFile(), FilenameUtils.getBaseName(apkFile.getName()) + ".odex").exists();
    }

    public boolean hasClassesDex(String apkPath) {
        return isClassesDex(apkPath);
    }

    /** Whether the APK holds a classes.dex entry. */
    public boolean isClassesDex(String apkPath) {
        try (ZipFile zip = new ZipFile(apkPath)) {
            return zip.getEntry("classes.dex") != null;
        } catch (IOException | SecurityException e) {
            logger.warn("[isClassesDex] Cannot read APK: {}", logUtils.getSanitizedFile(new File(apkPath)));
            return false;
        }
    }
}
