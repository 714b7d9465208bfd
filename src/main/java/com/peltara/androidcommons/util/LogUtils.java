package com.peltara.androidcommons.util;

import com.peltara.androidcommons.BuildInfo;

import java.io.File;
import java.net.URI;

/**
 * Renders paths, package and network names for the logs: as they are in a debug build, as a
 * hash of their text otherwise, so a release log ties entries together without naming what
 * the device holds.
 */
public final class LogUtils {
    private final BuildInfo buildInfo;

    public LogUtils(BuildInfo buildInfo) {
        this.buildInfo = buildInfo;
    }

    public String getSanitizedUriOrPath(Object uriOrPath) {
        return sanitize(uriOrPath);
    }

    public String getSanitizedURI(URI uri) {
        return sanitize(uri);
    }

    public String getSanitizedFile(File file) {
        return sanitize(file == null ? null : file.getPath());
    }

    public String getSanitizedPackageName(String packageName) {
        return sanitize(packageName);
    }

    public String getSanitizedNetworkName(String networkName) {
        return sanitize(networkName);
    }

    private String sanitize(Object value) {
        if (value == null) {
            return "null";
        }
        String text = value.toString();
        return buildInfo.isDebug() ? text : "#" + Integer.toHexString(text.hashCode());
    }
}
