package com.peltara.newsroom.util;

import android.content.Context;
import android.os.Build;

import com.peltara.newsroom.storage.NewsroomPreferences;

/**
 * What the newsroom's investigators read of the device: the OS version it runs and the newsroom's
 * stored values.
 */
public final class NewsroomEnvironment {
    public final Sdk sdk;
    public final NewsroomPreferences preferences;

    public NewsroomEnvironment(Context context) {
        this.sdk = new Sdk();
        this.preferences = new NewsroomPreferences(context);
    }

    /** The OS the device runs. */
    public static final class Sdk {
        public int getSdkVersion() {
            return Build.VERSION.SDK_INT;
        }
    }
}
