package com.huawei.location.lite.common.util;

/**
 * Stand-in for the HMS system-property reader: android.os.SystemProperties through reflection,
 * the default when it is not there.
 */
public final class SystemPropertiesUtil {
    private SystemPropertiesUtil() {
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
