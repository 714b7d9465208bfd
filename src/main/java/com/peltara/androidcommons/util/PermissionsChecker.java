/*
 * Answers whether the app holds a runtime permission, with two version-dependent substitutes.
 * Below Q, a background-location query counts as granted when coarse or fine location is granted.
 * On R and above, MANAGE_EXTERNAL_STORAGE is answered by ManageExternalStorage instead of
 * checkSelfPermission. The other two methods build on isGranted for network location and for
 * versions before Marshmallow.
 */
package com.peltara.androidcommons.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PermissionsChecker {
    public final Logger logger = LoggerFactory.getLogger(PermissionsChecker.class);
    public final Context context;
    public final AndroidVersionUtils versionUtils;
    public final ManageExternalStorage manageExternalStorage;

    public PermissionsChecker(Context context, AndroidVersionUtils androidVersionUtils, ManageExternalStorage manageExternalStorage) {
        this.context = context;
        this.versionUtils = androidVersionUtils;
        this.manageExternalStorage = manageExternalStorage;
    }

    /**
     * Determines if permission is granted
     *
     * @param permission permission
     * @return true if granted
     */

    public boolean isGranted(String permission) {
        // ACCESS_BACKGROUND_LOCATION arrived with Q, so below it either foreground location grant
        // stands in. The name match ignores case.
        if (versionUtils.isBelowQ()
                && permission.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            boolean granted =
                    (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED);

            if (!granted) {
                logger.warn("{} permission denied by user", permission);
            }

            logger.debug("Permission {} with result {}", permission, granted);

            return granted;
        }

        // This permission is granted through a settings screen rather than a runtime prompt, so
        // the answer comes from manageExternalStorage. That object is queried twice, once for the
        // warning and once for the result.
        if (versionUtils.isRAndAbove()
                && permission.equalsIgnoreCase(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            if (!manageExternalStorage.isManageExternalStorage()) {
                logger.warn("{} permission denied by user", permission);
            }

            return manageExternalStorage.isManageExternalStorage();
        }

        // Every other permission falls through to this plain check. So does either of the two
        // above on versions outside its branch. A denial is logged at warn level.
        boolean isGranted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

        if (!isGranted) {
            logger.warn("{} permission denied by user", permission);
        }

        return isGranted;
    }

    /**
     * Determines the specific location permission necessary for Wifi SSID retrieval on the host
     * device.
     *
     * @return - boolean
     */
    public boolean isGrantedApplicableLocationPermissionForNetwork() {
        // Reads Build.VERSION.SDK_INT directly rather than through versionUtils, so a substituted
        // AndroidVersionUtils does not change this method's version test.
        final int sdkInt = Build.VERSION.SDK_INT;
        // On Q and later, both background and fine location are needed. From O_MR1 up to below Q,
        // coarse or fine is enough. Below O_MR1 the result is true with no check at all. For
        // example, on O_MR1 with only coarse granted, it returns true.
        return (sdkInt >= Build.VERSION_CODES.Q
                && isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) ||
                (sdkInt < Build.VERSION_CODES.Q
                        && sdkInt >= Build.VERSION_CODES.O_MR1
                        && (isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                ) ||
                (sdkInt < Build.VERSION_CODES.O_MR1);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isGrantedMarshmallow(String permission) {
        // Runtime grants began with Marshmallow, so below M every permission counts as granted and
        // isGranted is never called.
        return versionUtils.isBelowM() || isGranted(permission);
    }
}
