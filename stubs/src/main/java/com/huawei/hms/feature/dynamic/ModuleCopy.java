package com.huawei.hms.feature.dynamic;

/**
 * Stand-in for the HMS dynamic-module copy helper: only its path check is used.
 */
public final class ModuleCopy {
    private ModuleCopy() {
    }

    /**
     * An empty path, or one that climbs out of its folder through a ".." segment, is invalid.
     */
    public static boolean isPathInvalid(String path) {
        if (path == null || path.isEmpty()) {
            return true;
        }
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return true;
            }
        }
        return false;
    }
}
