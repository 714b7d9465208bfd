package com.peltara.androidcommons.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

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
}
