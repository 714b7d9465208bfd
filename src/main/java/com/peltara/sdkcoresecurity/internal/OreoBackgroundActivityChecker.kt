/*
 * Decides whether background component starts are blocked for the host app by checking both its
 * target SDK and the device OS version. It overrides only that check and passes all other
 * dependencies through to BackgroundActivityChecker.
 */
package com.peltara.sdkcoresecurity.internal

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.peltara.androidcommons.util.AndroidVersionUtils
import com.peltara.androidcommons.util.BackgroundActivityChecker
import com.peltara.androidcommons.util.PackageUtils
import com.peltara.androidcommons.util.ProcessUtils
import com.peltara.commonplatform.BuildConfigWrapper

/**
 * A checker that determines if background starts of components are permitted for Android Oreo.
 */
class OreoBackgroundActivityChecker(
    private val context: Context,
    private val packageUtils: PackageUtils,
    buildConfigWrapper: BuildConfigWrapper,
    private val androidVersionUtils: AndroidVersionUtils,
    activityManager: ActivityManager,
    processUtils: ProcessUtils
) : BackgroundActivityChecker(
    packageUtils,
    buildConfigWrapper,
    androidVersionUtils,
    activityManager,
    processUtils
) {
    /**
     * Both conditions are needed: an app targeting O on a pre-Oreo device, or targeting below O on
     * an Oreo device, gives false.
     */
    override fun isBackgroundActivityDisabled(): Boolean {
        // Flags 0 asks for plain application info; if it comes back null the result is false.
        return packageUtils.getApplicationInfo(context.packageName, 0)?.run {
            targetSdkVersion >= Build.VERSION_CODES.O && androidVersionUtils.isOreoAndAbove()
        } ?: false
    }
}
