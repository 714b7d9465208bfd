package com.peltara.androidcommons.util;

import android.os.Build;
import android.os.Environment;

/**
 * Whether the app holds all-files access (MANAGE_EXTERNAL_STORAGE), which from Android 11 is granted
 * in the system settings rather than as a runtime permission.
 */
public class ManageExternalStorage {

    public boolean isManageExternalStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
    }
}
