package com.peltara.logmanagercore;

/** Where the SDK's log lines go. */
public enum DestinationType {
    LOGCAT,
    FILE,
    CRASHLYTICS
}
