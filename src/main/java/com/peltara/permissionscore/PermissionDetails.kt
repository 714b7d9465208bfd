package com.peltara.permissionscore

import android.os.Build

/**
 * Default bounds run from Android M up to the running device's own API level.
 */
data class PermissionDetails @JvmOverloads constructor(
    val permissionName: String,
    val minApiLevel: Int = Build.VERSION_CODES.M,
    /** defaults to whatever the current API level is */
    val maxApiLevel: Int = Build.VERSION.SDK_INT,
)
