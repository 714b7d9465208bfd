package com.huawei.location.nlp.network.request.wifi;

/**
 * Stand-in for the HMS network-location Wi-Fi access point record: MAC, signal, time, frequency.
 */
public class WifiInfo {
    private final long mac;
    private final int rssi;
    private final long time;
    private final int frequency;

    public WifiInfo(long mac, int rssi, long time, int frequency) {
        this.mac = mac;
        this.rssi = rssi;
        this.time = time;
        this.frequency = frequency;
    }

    public long getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public long getTime() {
        return time;
    }

    public int getFrequency() {
        return frequency;
    }
}
