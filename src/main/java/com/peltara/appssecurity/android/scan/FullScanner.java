package com.peltara.appssecurity.android.scan;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Scans the installed applications as a whole; SecurityService runs one per full scan.
 */
public abstract class FullScanner extends BaseScanner {
    public final Context mContext;
    public final PackageManager mPm;

    public FullScanner(Context context) {
        this.mContext = context;
        this.mPm = context.getPackageManager();
    }
}
