package com.peltara.filesecurity;

/** File-system scan settings. */
public interface FilesystemConfig {
    /** Whether the periodic scans are scheduled besides the ones that file changes start. */
    boolean isPeriodicScanningEnabled();
}
