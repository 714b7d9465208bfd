/*
 * Holds the private METRON_PUBLICATION_CACHE shared preferences together with the app package's
 * last update time, which is read once at construction. The default constructor gets the Context
 * from the platform component registry, and clear wipes every stored entry.
 */
package com.peltara.newsroom.telemetry.publisher.metron;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;

public class PublicationCache {

    public final SharedPreferences preferences;
    public final SystemWrapper systemWrapper;
    public final long lastUpdateTime;

    public PublicationCache() {
        this(
                Components.from(AndroidComponent.class).context(),
                Components.from(AndroidComponent.class).context()
                        .getSharedPreferences("METRON_PUBLICATION_CACHE", Context.MODE_PRIVATE));
    }

    public PublicationCache(Context context, SharedPreferences preferences) {
        this(context, preferences, new SystemWrapper());
    }

    public PublicationCache(Context context, SharedPreferences preferences, SystemWrapper systemWrapper) {
        this.preferences = preferences;
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        long lastUpdateTime = 0;
        try {
            // From TIRAMISU on, the PackageInfoFlags overload is used; older releases take the
            // int-flags form, and neither asks for extra flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            }
            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {}
        this.lastUpdateTime = lastUpdateTime;
        this.systemWrapper = systemWrapper;
    }

    /**
     * Clear the entire publication cache
     */
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }
}
