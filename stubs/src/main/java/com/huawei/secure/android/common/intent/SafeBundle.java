package com.huawei.secure.android.common.intent;

import android.os.Bundle;

/**
 * Stand-in for the HMS safe bundle: reads from a bundle that may be null or unparcelable, giving
 * the default instead of throwing.
 */
public class SafeBundle {
    private final Bundle bundle;

    public SafeBundle(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public boolean containsKey(String key) {
        try {
            return bundle.containsKey(key);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int getInt(String key) {
        try {
            return bundle.getInt(key);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        try {
            return bundle.getBoolean(key);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
