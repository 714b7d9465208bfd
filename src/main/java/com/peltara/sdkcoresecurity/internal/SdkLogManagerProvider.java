package com.peltara.sdkcoresecurity.internal;

import android.content.Context;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.logmanagercore.internal.BaseLogManagerProvider;

/**
 * A {@link BaseLogManagerProvider} implementation for the Lookout SDK
 */
public final class SdkLogManagerProvider extends BaseLogManagerProvider {

    /**
     * Creates log manager provider
     *
     * @param context android context
     * @param maxLogSize configurable max log size
     * @param maxStorageSize configurable max log storage size
     * @param buildInfo build information.
     */
    public SdkLogManagerProvider(Context context, Integer maxLogSize, Integer maxStorageSize, BuildInfo buildInfo) {
        // Logs are stored under "lookout_logs", and the size limits are passed through as given.
        super(context, "lookout_logs", maxLogSize, maxStorageSize, buildInfo);
    }

    @Override
    public String getLogFileHeader() {
        // Fixed header naming these logs as the SDK's.
        return "Lookout SDK Logs";
    }
}
