package com.peltara.android.apk.manifest;

/**
 * Holds no fields; Provider2 adds one instance for each path-permission child.
 */
public final class PathPermission {
}
