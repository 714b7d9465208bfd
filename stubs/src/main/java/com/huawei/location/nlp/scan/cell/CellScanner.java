package com.huawei.location.nlp.scan.cell;

import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.nlp.api.NlpCallback;
import com.huawei.location.nlp.scan.ScanControl;

/**
 * Stand-in for the HMS cell-only scanner (scan type 2). The cell scan itself is the app's
 * ScanScheduler; this one only notes the calls, so nothing reaches the callback.
 */
public class CellScanner implements ScanControl {
    private final NlpCallback callback;

    public CellScanner(NlpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScanStart() {
        LogLocation.i("CellScanner", "start");
    }

    @Override
    public void onScanStop() {
        LogLocation.i("CellScanner", "stop");
    }

    @Override
    public void onScanTimeout(long updateTime) {
        LogLocation.i("CellScanner", "timeout " + updateTime);
    }
}
