/*
 * Builds an InstallationDetails snapshot for one package from its PackageInfo, the installer name
 * reported by PackageUtils, and two checks that ApkFileChecker runs on the base APK file. The
 * default constructor takes both helpers from AndroidCommonsComponent. InstallationDetailsRecorder
 * calls create once per investigation target.
 */
package com.peltara.newsroom.investigation.apk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.PackageUtils;
import com.peltara.commonplatform.Components;
import com.peltara.newsroom.util.ApkFileChecker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates {@link InstallationDetails}.
 */
public final class InstallationDetailsFactory {

    public static final Logger logger = LoggerFactory.getLogger(InstallationDetailsFactory.class);
    public final PackageUtils packageUtils;
    public final ApkFileChecker fileUtils;

    public InstallationDetailsFactory() {
        this(new ApkFileChecker(Components.from(AndroidCommonsComponent.class).logUtils()), Components.from(AndroidCommonsComponent.class).packageUtils());
    }

    public InstallationDetailsFactory(ApkFileChecker fileUtils,
                                      PackageUtils packageUtils) {
        this.fileUtils = fileUtils;
        this.packageUtils = packageUtils;
    }

    /**
     * Creates the {@link InstallationDetails} for the given packageInfo.
     *
     * @param info the target
     * @return the details for the given info
     */
    public final InstallationDetails create(PackageInfo info) {

        // An IllegalArgumentException from the installer lookup is logged at debug level and
        // leaves installer null instead of failing the whole record.
        String installer = null;
        try {
            installer = packageUtils.getInstallerPackageName(info.packageName);
        } catch (IllegalArgumentException e2) {
            logger.debug("Exception getting installer for package {}", info.packageName);
        }

        // applicationInfo is dereferenced without a check, so info must carry one; otherwise the
        // NullPointerException propagates to the caller.
        ApplicationInfo applicationInfo = info.applicationInfo;

        // The odex and classes.dex checks both inspect only the base sourceDir, and the last two
        // booleans always start as false.
        InstallationDetails details = new InstallationDetails(
                installer,
                info.firstInstallTime,
                info.lastUpdateTime,
                (applicationInfo.sourceDir),
                (applicationInfo.publicSourceDir),
                applicationInfo.flags,
                applicationInfo.enabled,
                fileUtils.isOdex(applicationInfo.sourceDir),
                fileUtils.hasClassesDex(applicationInfo.sourceDir),
                false,
                false);

        return details;
    }
}
