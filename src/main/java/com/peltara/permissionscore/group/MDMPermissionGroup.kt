/*
 * Offers the phone-state permissions for a request when the requirement group says MDM permissions
 * are needed. The surviving entries are then filtered by their API ranges in PermissionGroup.
 */
package com.peltara.permissionscore.group

import android.Manifest.permission.READ_PHONE_NUMBERS
import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.os.Build
import com.peltara.androidcommons.util.AndroidVersionUtils
import com.peltara.commonplatform.Components
import com.peltara.permissionscore.PermissionDetails
import com.peltara.permissionscore.PermissionGroup
import com.peltara.permissionscore.PermissionRequirementGroup
import com.peltara.permissionscore.PermissionType
import com.peltara.permissionscore.PermissionsComponent

@SuppressLint("InlinedApi")
class MDMPermissionGroup(
    private val permissionRequirementGroup: PermissionRequirementGroup,
    androidVersionUtils: AndroidVersionUtils,
    permissions: List<PermissionDetails> = listOf(
        PermissionDetails(READ_PHONE_STATE),
        PermissionDetails(READ_PHONE_NUMBERS, minApiLevel = Build.VERSION_CODES.R),
    ),
) : PermissionGroup(androidVersionUtils, permissions) {

    /**
     * Lets callers build this group without arguments by taking the requirement group from the
     * PermissionsComponent lookup.
     */
    constructor() : this(
        Components.from(PermissionsComponent::class.java).permissionRequirementGroup(),
        AndroidVersionUtils(),
    )

    fun permissionType(): PermissionType = PermissionType.MDM

    override fun permissionsToRequest(): List<PermissionDetails> {
        // If the requirement is off, an empty list is returned whatever the device's API level.
        if (!permissionRequirementGroup.isMDMPermissionRequired()) {
            return emptyList()
        }

        return super.permissionsToRequest()
    }
}
