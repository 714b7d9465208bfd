package com.peltara.logmanagercore;

import java.io.File;
import java.util.EnumSet;

/**
 * The SDK's logging: where it logs and at which level, and sending the collected logs to the
 * backend.
 */
public interface LogManager {
    /** Where the SDK's log lines go. */
    enum DestinationType {
        LOGCAT,
        FILE,
        CRASHLYTICS
    }

    File getZippedLogsFile();

    Boolean sendCompressedLogsToBackend();

    Boolean sendLogsToBackend(int maxCount);

    void setHeaderCallBack(LogHeaderInformation headerCB, String headerText);

    void setLogFilesEncryptionEnabled(boolean enabled);

    void setLogFilesPeriodicEncryptionEnabled(boolean enabled);

    void setLogLevel(DestinationType dest, int level);

    void setSourceInfoEnabled(boolean enabled);

    void startLogging(EnumSet<DestinationType> dest);

    void stopLogging(EnumSet<DestinationType> dest);
}
