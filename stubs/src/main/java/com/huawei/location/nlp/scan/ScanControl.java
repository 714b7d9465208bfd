package com.huawei.location.nlp.scan;

/**
 * Stand-in for the HMS location scan control type: a scanner the scan manager starts, stops and
 * times out.
 */
public interface ScanControl {
    void onScanStart();

    void onScanStop();

    void onScanTimeout(long updateTime);
}
