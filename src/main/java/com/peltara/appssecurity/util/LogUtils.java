package com.peltara.appssecurity.util;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.commonplatform.Components;

/**
 * Static access to the SDK's log sanitising (androidcommons LogUtils) for the app-security code.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static String getSanitizedPackageName(String packageName) {
        return Components.from(AndroidCommonsComponent.class).logUtils().getSanitizedPackageName(packageName);
    }

    public static String getSanitizedUriOrPath(String uriOrPath) {
        return Components.from(AndroidCommonsComponent.class).logUtils().getSanitizedUriOrPath(uriOrPath);
    }
}
