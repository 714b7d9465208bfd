package com.huawei.location.lite.common.util;

/**
 * Stand-in for the HMS reflection helper: whether a class is on the class path.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static boolean isSupportClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
