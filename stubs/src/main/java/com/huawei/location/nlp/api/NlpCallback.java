package com.huawei.location.nlp.api;

/**
 * Stand-in for the HMS network-location callback: told when scans have produced results.
 */
public interface NlpCallback {
    void scanHadResults();

    void onScanResultUpdated();
}
