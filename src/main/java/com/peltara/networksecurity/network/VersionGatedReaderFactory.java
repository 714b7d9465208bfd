/*
 * Builds a NetworkChangeCallback for the given context only on Lollipop and later, as decided by
 * the version helper. Callers must therefore handle a null result on older releases. The
 * two-argument constructor lets the version check be supplied rather than built.
 */
package com.peltara.networksecurity.network;

import android.content.Context;

import com.peltara.androidcommons.util.AndroidVersionUtils;

public final class VersionGatedReaderFactory {
    // Dependencies.
    public final AndroidVersionUtils versionUtils;
    public final Context context;

    public VersionGatedReaderFactory(Context context) {
        this(context, new AndroidVersionUtils());
    }

    public VersionGatedReaderFactory(Context context, AndroidVersionUtils versionUtils) {
        this.versionUtils = versionUtils;
        this.context = context;
    }

    public final NetworkChangeCallback createReader() {
        // Pre-Lollipop, no callback is created.
        if (versionUtils.isPreLollipop()) {
            return null;
        } else {
            return new NetworkChangeCallback(context);
        }

    }
}
