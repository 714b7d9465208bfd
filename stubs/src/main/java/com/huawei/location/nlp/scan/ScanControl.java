package com.huawei.location.nlp.scan;

/**
 * Stand-in for the HMS location scan control type: a scanner the scan manager starts, stops and
 * times out. The scanners write these steps as start(), stop() and an interval setter
 * (setScanInterval or setInterval); the on* calls reach them through these defaults.
 */
public interface ScanControl {
    default void onScanStart() {
        start();
    }

    default void onScanStop() {
        stop();
    }

    default void onScanTimeout(long updateTime) {
        setScanInterval(updateTime);
    }

    default void start() {
    }

    default void stop() {
    }

    default void setScanInterval(long interval) {
        setInterval(interval);
    }

    default void setInterval(long interval) {
    }
}
