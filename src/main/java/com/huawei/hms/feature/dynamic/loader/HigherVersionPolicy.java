package com.huawei.hms.feature.dynamic.loader;

import android.content.Context;
import android.os.Bundle;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Action strategy when loading module, the action modes are as follows:
 * <p>
 * Select the upper version. If the versions of two sides are the same, prioritize the remote module.
 *
 * @hide
 */
public class HigherVersionPolicy implements DynamicModule.VersionPolicy {
    private static final String TAG = null;

    static {
        NativeBridge.register(HigherVersionPolicy.class, 1507);
    }

    @Override
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        // No catch here. A remote lookup failure propagates and the local module is never
        // consulted.
        Bundle remoteModuleInfo = DynamicModule.getRemoteModuleInfo(context, moduleName);
        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);

        Logger.i(TAG, StringTable.get(67268) + moduleName + StringTable.get(67269) + remoteModuleInfo.getInt(StringTable.get(67270)));
        Logger.i(TAG, StringTable.get(67271) + moduleName + StringTable.get(67269) + localModuleInfo.getInt(StringTable.get(67272)));

        // Ties go to remote: remote 3 against local 3 returns remote. Only a strictly higher local
        // version wins. Missing versions read as 0, so two empty bundles return the remote one.
        if (remoteModuleInfo.getInt(StringTable.get(67270)) >= localModuleInfo.getInt(StringTable.get(67272))) {
            Logger.i(TAG , StringTable.get(67273));
            return remoteModuleInfo;
        }
        Logger.i(TAG , StringTable.get(67274));

        return localModuleInfo;
    }
}
