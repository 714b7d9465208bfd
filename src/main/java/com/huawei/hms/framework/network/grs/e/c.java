/*
 * Wraps one PLSharedPreferences file per name and package, shared through the static map c by
 * every instance opened with the same dbName. On construction the stored app version code is
 * compared with the installed one and, when they differ, all entries are cleared and the new code
 * saved, so saved values do not outlive an app update. Each read and write locks on the shared
 * preferences object.
 */
package com.huawei.hms.framework.network.grs.e;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c {
    private static final String b = null;
    private static final Map<String, PLSharedPreferences> c;

    private final PLSharedPreferences a;

    static {
        NativeBridge.initClass(c.class, 1355);
        c = new ConcurrentHashMap<>(16);
    }

    /**
     * Checks and creates under the map's lock, so two threads opening the same name get the same
     * preferences object.
     */
    public c(Context context, String dbName) {
        Logger.d(b, StringTable.decode(40074), context.getPackageName());
        synchronized (c) {
            if (c.containsKey(dbName + context.getPackageName())) {
                this.a =
                        c.get(dbName + context.getPackageName());
            } else {
                this.a = new PLSharedPreferences(context, dbName + context.getPackageName());
                c.put(dbName + context.getPackageName(), this.a);
            }
        }

        a(context);
    }

    /**
     * Prefers the application context from ContextHolder when one is set. If the package cannot be
     * found, a warning is logged and nothing is cleared. Example: a stored code of 10 and an
     * installed code of 11 clear the file and then store 11.
     */
    private void a(Context context) {
        Logger.i(b, StringTable.decode(40075) + ContextHolder.getAppContext());
        if (null != ContextHolder.getAppContext()) {
            context = ContextHolder.getAppContext();
        }
        String versionCode;
        try {
            PackageInfo grsPackageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = Long.toString(grsPackageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            Logger.w(b, StringTable.decode(40079));
            return;
        }

        String defaultVersion = StringTable.decode(40076);
        String versionCodeKey = StringTable.decode(40077);
        String version = a(versionCodeKey, defaultVersion);
        if (versionCode.equals(version)) {
            return;
        }

        Logger.i(b, StringTable.decode(40078),
                version, versionCode);
        // Clears before writing, so the new version code is not wiped.
        b();
        b(versionCodeKey, versionCode);
    }

    public String a(String key, String defaultValue) {
        if (a == null) {
            return defaultValue;
        }

        // Locks on the shared preferences object, so calls through different instances of the same
        // file are serialized too.
        synchronized (a) {
            return a.getString(key, defaultValue);
        }
    }

    public Map<String, ?> a() {
        if (a == null) {
            return new HashMap<>();
        }

        synchronized (a) {
            return a.getAll();
        }
    }

    public void a(String key) {
        if (a == null) {
            return;
        }

        synchronized (a) {
            a.remove(key);
        }
    }

    public void b() {
        if (a == null) {
            return;
        }

        synchronized (a) {
            a.clear();
        }
    }

    public void b(String key, String value) {
        if (a == null) {
            return;
        }

        synchronized (a) {
            a.putString(key, value);
        }
    }
}
