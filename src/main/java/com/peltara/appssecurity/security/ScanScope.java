package com.peltara.appssecurity.security;

/**
 * What a scan covered and why it ran: a newly installed app, a single file, or a full scan of the
 * device that the SDK started on its own schedule or that the user asked for.
 */
public enum ScanScope {
    INSTALL_APP_SCAN(false),
    SINGLE_FILE_SCAN(false),
    SDK_AUTOMATIC_SCAN(true),
    SDK_USER_INITIATED_SCAN(true);

    private final boolean fullScan;

    ScanScope(boolean fullScan) {
        this.fullScan = fullScan;
    }

    public boolean isFullScan() {
        return fullScan;
    }
}
