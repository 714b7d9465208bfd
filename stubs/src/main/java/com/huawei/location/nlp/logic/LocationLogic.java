package com.huawei.location.nlp.logic;

import android.util.Pair;

import java.util.List;

/**
 * Stand-in for the HMS network-location state: the last Wi-Fi scan (time, access points) and the
 * last cell list (time, cells) the scanners stored.
 */
public final class LocationLogic {
    private static final LocationLogic INSTANCE = new LocationLogic();

    private Pair wifiScan;
    private Pair cellList;

    private LocationLogic() {
    }

    public static LocationLogic getInstance() {
        return INSTANCE;
    }

    public synchronized void setWifiScanResult(Pair scan) {
        wifiScan = scan;
    }

    public void setScanWifiResult(Pair scan) {
        setWifiScanResult(scan);
    }

    public synchronized List getLastWifiScanResult() {
        return wifiScan == null ? null : (List) wifiScan.second;
    }

    public List getScanWifiResult() {
        return getLastWifiScanResult();
    }

    public boolean hasStoredWifiInfo() {
        List stored = getLastWifiScanResult();
        return stored != null && !stored.isEmpty();
    }

    /** A stored Wi-Fi scan answers the first request without a new scan. */
    public boolean shouldSkipWifiScan() {
        return hasStoredWifiInfo();
    }

    public synchronized void setCellList(Pair cells) {
        cellList = cells;
    }

    public synchronized boolean hasCellList() {
        return cellList != null && cellList.second instanceof List && !((List) cellList.second).isEmpty();
    }
}
