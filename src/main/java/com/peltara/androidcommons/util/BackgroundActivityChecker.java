package com.peltara.androidcommons.util;

import android.app.ActivityManager;

import com.peltara.commonplatform.BuildConfigWrapper;

/**
 * Tells whether the platform stops the app from starting components while it is in the
 * background; each Android release's rule is a subclass.
 */
public abstract class BackgroundActivityChecker {

    private final PackageUtils packageUtils;
    private final BuildConfigWrapper buildConfigWrapper;
    private final AndroidVersionUtils androidVersionUtils;
    private final ActivityManager activityManager;
    private final ProcessUtils processUtils;

    protected BackgroundActivityChecker(PackageUtils packageUtils, BuildConfigWrapper buildConfigWrapper,
            AndroidVersionUtils androidVersionUtils, ActivityManager activityManager, ProcessUtils processUtils) {
        this.packageUtils = packageUtils;
        this.buildConfigWrapper = buildConfigWrapper;
        this.androidVersionUtils = androidVersionUtils;
        this.activityManager = activityManager;
        this.processUtils = processUtils;
    }

    public abstract boolean isBackgroundActivityDisabled();
}
