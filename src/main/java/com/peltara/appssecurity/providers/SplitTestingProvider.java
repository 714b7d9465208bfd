package com.peltara.appssecurity.providers;

/**
 * Which kinds of app scan are switched on: on the device, in the cloud.
 */
public interface SplitTestingProvider {
    boolean shouldLocalScan();

    boolean shouldCloudScan();
}
