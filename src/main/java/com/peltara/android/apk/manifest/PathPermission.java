package com.peltara.android.apk.manifest;

/**
 * Holds no fields; ProviderInfo adds one instance for each path-permission child.
 */
public final class PathPermission {
}
