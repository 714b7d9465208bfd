package com.peltara.permissionscore;

/** Component exposing which permission groups are required. */
public interface PermissionsComponent {
    PermissionRequirementGroup permissionRequirementGroup();
}
