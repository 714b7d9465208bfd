package com.peltara.appssecurity.android.scan.file;

import com.peltara.android.apk.file.ApkFile;

/**
 * The APK of an installed application (its base or a split), opened from the path the package
 * manager gives; the app's resource is set as its parent.
 */
public class AndroidApkFile extends ApkFile {

    public AndroidApkFile(String path) {
        super(path);
    }
}
