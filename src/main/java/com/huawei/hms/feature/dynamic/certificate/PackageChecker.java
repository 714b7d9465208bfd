/*
 * Answers package questions through PackageManager: whether either of two host packages is
 * installed, whether an APK file on disk sits where it counts as preinstalled, and whether a named
 * package is privileged or a system app. isPackageAtPath resolves the canonical path and, for two
 * families of prefixes, takes one path segment as a package name and hands it to
 * isPrivilegedPackage. That method reads an int field of ApplicationInfo by reflection and tests
 * one bit. Every method returns false on a null context, empty or missing input, or a failed
 * lookup, and logs instead of throwing.
 */
package com.huawei.hms.feature.dynamic.certificate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.ModuleCopy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

public class PackageChecker {
    private static final String TAG = null;

    private static final int RESERVED_INT_1 = 0;
    private static final int RESERVED_INT_2 = 0;
    private static final int RESERVED_INT_3 = 0;

    /**
     * Filled once in the static block with two names; isHostInstalled checks them in insertion
     * order.
     */
    private static final List<String> HOST_PACKAGES;

    static {
        NativeBridge.register(PackageChecker.class, 1184);
        // Double-brace initialisation creates an anonymous ArrayList subclass whose instance
        // initializer adds both names.
        HOST_PACKAGES = new ArrayList<String>()
        {
            {
                add(StringTable.get(25802));
                add(StringTable.get(25803));
            }
        };
    }

    public static boolean isHostInstalled(Context context) {
        final String tag = StringTable.get(49642);
        if (null == context) {
            Logger.e(tag, StringTable.get(49643));
            return false;
        }
        // The method returns true at the first package that PackageManager knows. A missing
        // package only logs and the loop goes on, so false means neither package was found.
        for (String packageName : HOST_PACKAGES) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (null != packageInfo) {
                    Logger.i(tag, StringTable.get(49644) + packageName);
                    return  true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.w(tag, StringTable.get(49645) + packageName + StringTable.get(49646));
            }
        }
        return false;
    }

    /**
     * 判断指定安装路径下的APK是否为预置应用
     */
    public static boolean isPackageAtPath(Context context, String apkPath) {
        final String tag = StringTable.get(49647);
        if (null == context) {
            Logger.e(tag, StringTable.get(49648));
            return false;
        }
        // Paths rejected by ModuleCopy.isPathInvalid return false before the file system is
        // touched.
        if (ModuleCopy.isPathInvalid(apkPath)) {
            return false;
        }
        try {
            if (!new File(apkPath).exists()) {
                Logger.w(tag, StringTable.get(49649));
                return false;
            }

            String dir;
            // The canonical path resolves links and relative parts, so the prefix tests below see
            // the real location. A path that cannot be resolved throws IOException and returns
            // false.
            dir = new File(apkPath).getCanonicalPath();

            // This prefix alone is enough for true; no package lookup is made.
            if (dir.startsWith(StringTable.get(49650))) {
                Logger.i(tag, StringTable.get(49651));
                return true;
            } else if (dir.startsWith(StringTable.get(49652))) {
                final String sep = StringTable.get(49653);
                String[] strs = dir.split(sep);
                if (strs.length >= 4) {
                    // Index 3 is the fourth piece of the split. A path with fewer pieces has no
                    // such segment and returns false instead of indexing out of bounds.
                    return isPrivilegedPackage(context, strs[3]);
                } else {
                    return false;
                }
            } else if (dir.startsWith(StringTable.get(49654))
                    || dir.startsWith(StringTable.get(49655))) {
                final String sep = StringTable.get(49653);
                String[] strs = dir.split(sep);
                // These two prefixes put the name one segment deeper, at index 4, so at least five
                // pieces are required.
                if (strs.length >= 5) {
                    return isPrivilegedPackage(context, strs[4]);
                } else {
                    return false;
                }
            } else {
                Logger.w(tag, StringTable.get(49656));
                return false;
            }
        } catch (IOException e) {
            Logger.e(tag, StringTable.get(49657));
            return false;
        }
    }

    /**
     * 判断指定的应用是否预置应用
     */
    public static boolean isPrivilegedPackage(Context context, final String packageName) {
        final String separator = StringTable.get(49658);
        final String tag = StringTable.get(49659);
        if ((context == null) || TextUtils.isEmpty(packageName)) {
            Logger.e(tag, StringTable.get(49669));
            return false;
        }

        PackageInfo info = null;
        try {
            // An unknown package leaves info null, which the check below turns into false.
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(tag, StringTable.get(49660) + packageName + separator + e.getMessage());
        }

        if ((null == info) || (null == info.applicationInfo)) {
            Logger.i(tag, StringTable.get(49668) + packageName);
            return false;
        }

        try {
            final Class<?> cls = info.applicationInfo.getClass();
            // getField sees only public fields, inherited ones included. A missing field throws
            // NoSuchFieldException, which is caught below and gives false.
            final Field field = cls.getField(StringTable.get(49661));
            AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public Object run() {
                    field.setAccessible(true);
                    return null;
                }
            });
            Object object = field.get(info.applicationInfo);
            // A null or non-Integer value returns false, so the unboxing cast below cannot fail.
            if (!(object instanceof Integer)) {
                Logger.i(tag, StringTable.get(49662));
                return false;
            }
            int flag = (Integer) object;
            Logger.d(tag, StringTable.get(49663) + packageName + StringTable.get(49664) + flag);
            // Only bit value 8 decides the result. For example, flag 12 (8 plus 4) gives true and
            // flag 4 gives false.
            final boolean isPrivileged = (flag & 8) != 0;
            Logger.i(tag, StringTable.get(49665) + packageName + StringTable.get(49666) + isPrivileged);
            return isPrivileged;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Logger.e(tag, StringTable.get(49667) + packageName + separator + e.getMessage());
        }
        return false;
    }

    /**
     * 判断指定APP是否为System APP
     */
    public static boolean isSystemPackage(Context context, String packageName) {
        final String tag = StringTable.get(49670);
        PackageInfo packageInfo;

        if (context == null || TextUtils.isEmpty(packageName)) {
            Logger.w(tag, StringTable.get(49676));
            return false;
        }
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            // A null PackageInfo counts as not a system app; otherwise the FLAG_SYSTEM bit of
            // applicationInfo.flags decides.
            boolean isSystemApp = packageInfo != null && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            Logger.i(tag, StringTable.get(49671) + isSystemApp);
            if (isSystemApp) {
                Logger.i(tag, StringTable.get(49672) + packageName + StringTable.get(49673));
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(tag, StringTable.get(49674)
                    + packageName + StringTable.get(49675) + e.getMessage());
        }
        return false;
    }
}
