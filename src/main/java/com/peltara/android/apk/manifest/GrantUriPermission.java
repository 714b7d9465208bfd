package com.peltara.android.apk.manifest;

/**
 * Holds no fields; ProviderInfo adds one instance for each grant-uri-permission child.
 */
public final class GrantUriPermission {
}
