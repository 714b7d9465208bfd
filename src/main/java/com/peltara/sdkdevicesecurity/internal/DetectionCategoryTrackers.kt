package com.peltara.sdkdevicesecurity.internal

import com.peltara.sdkcoresecurity.internal.SdkMode

/**
 * Lets Kotlin callers such as RootDetectionPublisher ask a tracker for the categories enabled in a
 * mode; the list itself is built by the static DetectionCategoryTracker.buildEnabledCategories.
 */
fun DetectionCategoryTracker.buildEnabledCategories(sdkMode: SdkMode): java.util.ArrayList<Any?>? =
    DetectionCategoryTracker.buildEnabledCategories(sdkMode)
