package com.peltara.sdkcoresecurity.internal;

import com.peltara.filesecurity.FilesystemConfig;

/**
 * The SDK's file-security settings: the periodic file scans run, as the SDK's scan settings turn
 * automatic scanning on.
 */
public final class FilesystemConfigImpl implements FilesystemConfig {
    @Override
    public boolean isPeriodicScanningEnabled() {
        return true;
    }
}
