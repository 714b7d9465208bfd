/*
 * Records the APK file size and the application label on the draft profile builder of an
 * investigation target, using the PackageManager given at construction. examine does nothing
 * unless the target has package info whose application info names a source path. Size is set only
 * when that file exists, but the label lookup runs whenever a source path is present.
 */
package com.peltara.newsroom.investigation.apk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.commonplatform.Components;
import com.peltara.newsroom.investigation.InvestigationTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

public final class ApplicationNameCollector extends ApkExaminer {

    public static final Logger logger = LoggerFactory
        .getLogger(ApplicationNameCollector.class);
    public final PackageManager packageManager;

    public ApplicationNameCollector(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public void examine(InvestigationTarget target) {
        if (target.packageInfo != null) {
            ApplicationInfo appInfo = target.packageInfo.applicationInfo;
            if (appInfo != null && appInfo.sourceDir != null) {
                final File file = new File(appInfo.sourceDir);
                if (file.exists()) {
                    final long apkSize = file.length();
                    target.draft.builder.size(apkSize);
                }

                ApkProfile.Builder apkProfileBuilder = target.draft.builder;
                String appName = null;
                try {
                    // A NullPointerException while loading or converting the label is logged with
                    // a sanitized URI; appName then stays null, and that null is still passed to
                    // the builder.
                    appName = packageManager.getApplicationLabel(target.packageInfo.applicationInfo)
                        .toString();
                } catch (NullPointerException e) {
                    logger.warn("Couldn't get application name for URI: "
                        + Components.from(AndroidCommonsComponent.class).logUtils().getSanitizedURI(target.uri),
                        e);
                }
                apkProfileBuilder.appName(appName);
            }
        }
    }
}
