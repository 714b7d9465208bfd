package com.huawei.hms.feature.dynamic;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the HMS dynamic-module loader. HMS Core is never present on this host, so there is
 * no remote module to ask about, and the app ships no local module: the remote lookup fails and the
 * local one answers an empty bundle (every version reads 0).
 */
public final class DynamicModule {
    private DynamicModule() {
    }

    /** Chooses between the remote and the local module's info. */
    public interface VersionPolicy {
        Bundle getModuleInfo(Context context, String moduleName) throws LoadingException;
    }

    public static class LoadingException extends Exception {
        private Bundle bundle;

        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Bundle bundle) {
            super(message);
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    public static Bundle getRemoteModuleInfo(Context context, String moduleName) throws LoadingException {
        throw new LoadingException("no HMS Core to load " + moduleName + " from");
    }

    public static Bundle getLocalModuleInfo(Context context, String moduleName) {
        return new Bundle();
    }
}
