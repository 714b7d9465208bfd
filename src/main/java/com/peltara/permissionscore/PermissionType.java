package com.peltara.permissionscore;

/** When a permission group is asked for: after the SDK is activated, or for device management. */
public enum PermissionType {
    POST_ACTIVATION,
    MDM
}
