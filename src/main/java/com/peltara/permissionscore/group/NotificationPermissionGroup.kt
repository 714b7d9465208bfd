/*
 * Offers POST_NOTIFICATIONS for a request when the requirement group says notifications are
 * needed. The base class then drops the entry unless the version checks pass for TIRAMISU.
 */
package com.peltara.permissionscore.group

import android.Manifest.permission.POST_NOTIFICATIONS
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
class NotificationPermissionGroup(
    private val permissionRequirementGroup: PermissionRequirementGroup,
    androidVersionUtils: AndroidVersionUtils,
    permissions: List<PermissionDetails> = listOf(PermissionDetails(POST_NOTIFICATIONS, minApiLevel = Build.VERSION_CODES.TIRAMISU))
) : PermissionGroup(androidVersionUtils, permissions) {

    /**
     * The no-argument form resolves its dependencies through Components and uses the single
     * default entry.
     */
    constructor() : this(
        Components.from(PermissionsComponent::class.java).permissionRequirementGroup(),
        AndroidVersionUtils(),
    )

    /**
     * Shares the POST_ACTIVATION type with the location group.
     */
    fun permissionType(): PermissionType = PermissionType.POST_ACTIVATION

    override fun permissionsToRequest(): List<PermissionDetails> {
        // A false requirement short-circuits the call to an empty list.
        if (!permissionRequirementGroup.isNotificationPermissionRequired()) {
            return emptyList()
        }

        return super.permissionsToRequest()
    }
}
