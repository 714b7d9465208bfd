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
 * 1. Select the local module when its version is positive and not lower than the remote version
 * 2. Otherwise, if getting the remote module info failed, that failure is thrown
 * 3. Otherwise select the remote module
 *
 * @hide
 */
public class LocalFirstVersionPolicy implements DynamicModule.VersionPolicy {
    private static final String TAG = null;

    static {
        NativeBridge.register(LocalFirstVersionPolicy.class, 1506);
    }

    @Override
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        Bundle remoteModuleInfo;
        // Holds a remote failure so that the local module can still win. It is thrown only when
        // the local module is not chosen.
        DynamicModule.LoadingException remoteLoadingException = null;
        try {
            remoteModuleInfo = DynamicModule.getRemoteModuleInfo(context, moduleName);
        } catch (DynamicModule.LoadingException e) {
            if (e.getBundle() != null) {
                // The copy keeps the message and, when present, the bundle. The cause and stack
                // trace are not carried over.
                remoteLoadingException = new DynamicModule.LoadingException(e.getMessage(), e.getBundle());
            } else {
                remoteLoadingException = new DynamicModule.LoadingException(e.getMessage());
            }
            Logger.w(TAG, StringTable.get(67233) + e.getMessage()
                    + StringTable.get(67234));
            // An empty bundle reads version 0 through getInt, so any positive local version wins
            // the comparison below.
            remoteModuleInfo = new Bundle();
        }

        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);

        Logger.i(TAG, StringTable.get(67235) + moduleName + StringTable.get(67236) + remoteModuleInfo.getInt(StringTable.get(67237)));
        Logger.i(TAG, StringTable.get(67238) + moduleName + StringTable.get(67236) + localModuleInfo.getInt(StringTable.get(67239)));
        
        // A local version of 0 never wins. Ties favour local: local 5 against remote 5 returns
        // local.
        if (localModuleInfo.getInt(StringTable.get(67239)) > 0 &&
                localModuleInfo.getInt(StringTable.get(67239)) >= remoteModuleInfo.getInt(StringTable.get(67237))) {
            Logger.i(TAG , StringTable.get(67240));
            return localModuleInfo;
        }
        
        // Reached only when local lost. After a remote failure the remote bundle is empty, so its
        // version is 0 and the stored exception is thrown.
        if (remoteLoadingException != null && remoteModuleInfo.getInt(StringTable.get(67237)) == 0) {
            throw remoteLoadingException;
        }
        
        Logger.i(TAG , StringTable.get(67241));

        return remoteModuleInfo;
    }
}
