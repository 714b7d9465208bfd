package com.peltara.androidcommons.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Platform facts the SDK's file code needs: the OS level, and the app's private data directory.
 */
public class SystemUtils {
    private static final SystemUtils INSTANCE = new SystemUtils();

    public static SystemUtils getInstance() {
        return INSTANCE;
    }

    public boolean isJellyBeanMr2OrGreater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** The app's private data directory (the parent of its files directory). */
    public File dataPathDirectory(Context context) {
        return context.getFilesDir().getParentFile();
    }

    public File getDataPath(Context context) {
        return dataPathDirectory(context);
    }

    /**
     * Copies the APK's asset assetName to target. When replacing an existing copy, the asset is
     * written beside it first and renamed over it, so a failed copy keeps the old file.
     *
     * @return false when the APK holds no such asset
     */
    public boolean extractAssetToFile(File apkFile, String assetName, File target, boolean replace) throws IOException {
        try (ZipFile apk = new ZipFile(apkFile)) {
            ZipEntry entry = apk.getEntry("assets/" + assetName);
            if (entry == null) {
                return false;
            }
            File written = replace ? new File(target.getPath() + ".new") : target;
            try (InputStream in = apk.getInputStream(entry); OutputStream out = new FileOutputStream(written)) {
                IOUtils.copyLargeCommonsIoTwoFive(in, out, new byte[8192]);
            }
            return !replace || written.renameTo(target);
        }
    }
}
