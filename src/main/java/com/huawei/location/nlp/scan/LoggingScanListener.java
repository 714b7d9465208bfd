/*
 * Stands in as a ScanControl that never scans. Each of the three callbacks only writes a warning
 * to the log, so ScanManager still has an object to call when the configured scan type matches no
 * real scanner.
 */
package com.huawei.location.nlp.scan;

import app.support.StringTable;

import com.huawei.location.lite.common.log.LogLocation;

/**
 * Description: placeholder scanner that only logs each call
 */
public class LoggingScanListener implements ScanControl {
    @Override
    public void onScanStart() {
        LogLocation.w(
            StringTable.decode(76881),
            StringTable.decode(76882)
        );
    }

    @Override
    public void onScanStop() {
        LogLocation.w(
            StringTable.decode(76883),
            StringTable.decode(76884)
        );
    }

    /**
     * updateTime is not read; the timeout is only logged.
     */
    @Override
    public void onScanTimeout(long updateTime) {
        LogLocation.w(
            StringTable.decode(76885),
            StringTable.decode(76886)
        );
    }
}
