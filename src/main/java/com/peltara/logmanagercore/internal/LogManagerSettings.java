package com.peltara.logmanagercore.internal;

import com.peltara.commonplatform.Components;
import com.peltara.logmanagercore.LogManagerComponent;

/**
 * LogManagerSettings holds settings for LogManager.
 */
public final class LogManagerSettings {
    public final int maximumLogFileSize;
    public final int maximumLogFiles;
    public final String logDirectoryPath;

    /**
     * Get default {@link LogManagerSettings}.
     */
    public LogManagerSettings() {
        // Reads all three values from the log manager provider registered in Components.
        this(
            Components.from(LogManagerComponent.class).logManagerProvider().getLogFileMaxSize(),
            Components.from(LogManagerComponent.class).logManagerProvider().getMaxNumberOfLogFiles(),
            Components.from(LogManagerComponent.class).logManagerProvider().getLogFilesDirectoryPath());
    }

    /**
     * Instantiate an instance of LogManagerSettings.
     *
     * @param maximumLogFileSize the maximum size of individual log files.
     * @param maximumLogFiles the maximum count of log files.
     * @param logDirectoryPath the path to the log directory.
     */
    public LogManagerSettings(int maximumLogFileSize, int maximumLogFiles, String logDirectoryPath) {
        this.maximumLogFileSize = maximumLogFileSize;
        this.maximumLogFiles = maximumLogFiles;
        this.logDirectoryPath = logDirectoryPath;
    }
}
