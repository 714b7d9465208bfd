/*
 * Chooses module info remote first, based on the version int in each bundle. The local info is
 * fetched only when the remote version is zero or below. A LoadingException from
 * getRemoteModuleInfo is not caught here and reaches the caller without any local fallback.
 */
package com.huawei.hms.feature.dynamic.loader;

import android.content.Context;
import android.os.Bundle;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Select the remote module when its version is positive, otherwise the local module
 * when its version is positive, otherwise an empty bundle.
 *
 * @hide
 */
public class RemoteFirstVersionPolicy implements DynamicModule.VersionPolicy {
    private static final String TAG = null;

    static {
        NativeBridge.register(RemoteFirstVersionPolicy.class, 1508);
    }

    @Override
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        Bundle info = DynamicModule.getRemoteModuleInfo(context, moduleName);

        // Bundle.getInt returns 0 for an absent key, so remote info without a version falls
        // through to the local check.
        if (info.getInt(StringTable.get(67196)) > 0) {
            Logger.i(TAG, StringTable.get(67198) + moduleName + StringTable.get(67197) + info.getInt(StringTable.get(67196)));
            return info;
        }

        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);

        // The local bundle is read under a different StringTable key than the remote one.
        if (localModuleInfo.getInt(StringTable.get(67199)) > 0) {
            Logger.i(TAG, StringTable.get(67200) + moduleName + StringTable.get(67197) +
                    localModuleInfo.getInt(StringTable.get(67199)));

            return localModuleInfo;
        }
        Logger.i(TAG, StringTable.get(67201));
        // A fresh empty Bundle signals that neither side had a positive version; callers reading a
        // version from it get 0.
        return new Bundle();
    }
}
