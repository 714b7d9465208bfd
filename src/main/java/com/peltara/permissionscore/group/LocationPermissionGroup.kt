/*
 * Offers location permissions for a request, but only when the requirement group says location is
 * needed. Each entry is then filtered by its API range in PermissionGroup.
 */
package com.peltara.permissionscore.group

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.os.Build
import com.peltara.androidcommons.util.AndroidVersionUtils
import com.peltara.commonplatform.Components
import com.peltara.permissionscore.PermissionDetails
import com.peltara.permissionscore.PermissionGroup
import com.peltara.permissionscore.PermissionRequirementGroup
import com.peltara.permissionscore.PermissionType
import com.peltara.permissionscore.PermissionsComponent

/**
 * Lint's InlinedApi check is suppressed because the default list uses permission constants and
 * version codes that may be newer than the build's minimum SDK. The per-entry API ranges choose
 * which entries are kept at runtime.
 */
@SuppressLint("InlinedApi")
class LocationPermissionGroup(
    private val permissionRequirementGroup: PermissionRequirementGroup,
    androidVersionUtils: AndroidVersionUtils,
    permissions: List<PermissionDetails> = listOf(
        PermissionDetails(ACCESS_FINE_LOCATION, minApiLevel = Build.VERSION_CODES.O_MR1),
        PermissionDetails(ACCESS_COARSE_LOCATION, minApiLevel = Build.VERSION_CODES.S),
        PermissionDetails(ACCESS_BACKGROUND_LOCATION, minApiLevel = Build.VERSION_CODES.Q, maxApiLevel = Build.VERSION_CODES.Q),
    ),
) : PermissionGroup(androidVersionUtils, permissions) {

    /**
     * Gets the requirement group from PermissionsComponent and keeps the default permission list.
     */
    constructor() : this(
        Components.from(PermissionsComponent::class.java).permissionRequirementGroup(),
        AndroidVersionUtils(),
    )

    fun permissionType(): PermissionType = PermissionType.POST_ACTIVATION

    override fun permissionsToRequest(): List<PermissionDetails> {
        // The requirement gate runs first, so when it says no, no version check happens and
        // nothing is requested.
        if (!permissionRequirementGroup.isLocationPermissionRequired()) {
            return emptyList()
        }

        return super.permissionsToRequest()
    }
}
