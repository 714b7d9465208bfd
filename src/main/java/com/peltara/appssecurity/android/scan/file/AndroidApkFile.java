package com.peltara.appssecurity.android.scan.file;

import android.content.pm.PackageInfo;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.apk.manifest.ManifestException;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;

/**
 * The APK of an installed application (its base or a split), opened from the path the package
 * manager gives; the app's resource is set as its parent.
 */
public class AndroidApkFile extends ApkFile {

    public AndroidApkFile(String path) {
        super(path);
    }

    /** The version code the APK's manifest declares. */
    public int getVersionCode() {
        return readPackageInfo().versionCode;
    }

    /** The package name the APK's manifest declares. */
    public String getPackageName() {
        return readPackageInfo().packageName;
    }

    private PackageInfo readPackageInfo() {
        PackageInfo info = Components.from(AndroidComponent.class).context().getPackageManager()
                .getPackageArchiveInfo(file.getPath(), 0);
        if (info == null) {
            throw new ManifestException("Could not read the manifest of " + file.getPath());
        }
        return info;
    }
}
