package com.peltara.appssecurity.security;

import com.peltara.scan.BasicScanContext;

/**
 * Scan context that covers both apps and files
 */
public final class AppsScanContext extends BasicScanContext {

    public final boolean scanApps;
    public final boolean scanFiles;

    /**
     * Both flags are fixed to true and cannot change after construction.
     */
    public AppsScanContext() {
        scanApps = true;
        scanFiles = true;
    }
}
