package com.peltara.permissionscore;

/** Which of the SDK's optional permission groups the enabled features need. */
public interface PermissionRequirementGroup {
    boolean isLocationPermissionRequired();

    boolean isMDMPermissionRequired();

    boolean isNotificationPermissionRequired();
}
