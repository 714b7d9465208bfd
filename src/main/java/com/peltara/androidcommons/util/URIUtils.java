package com.peltara.androidcommons.util;

/**
 * The resource URIs the SDK keys its threats and scan results by: an installed app is
 * "package://" followed by its package name, a file "file://" followed by its path.
 */
public final class URIUtils {

    public static final String APP_SCHEME = "package://";
    public static final String FILE_SCHEME = "file://";

    private URIUtils() {
    }

    public static String getAppUriFromPackageName(String packageName) {
        return APP_SCHEME + packageName;
    }

    public static boolean isAppURI(String uri) {
        return uri != null && uri.startsWith(APP_SCHEME);
    }

    public static boolean isFileURI(String uri) {
        return uri != null && uri.startsWith(FILE_SCHEME);
    }
}
