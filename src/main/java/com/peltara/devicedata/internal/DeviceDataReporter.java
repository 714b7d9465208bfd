/*
 * Declares the two ways to trigger a device-data report: queued or immediate.
 */
package com.peltara.devicedata.internal;

public interface DeviceDataReporter {
    void report();
    void reportImmediate();
}
