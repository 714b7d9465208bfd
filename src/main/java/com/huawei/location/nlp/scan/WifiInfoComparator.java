/*
 * Orders WifiInfo entries newest first by getTime(), then by stronger (higher) RSSI, and places
 * nulls after all non-null entries.
 */
package com.huawei.location.nlp.scan;

import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.Comparator;

/**
 * Wifi信息比较器
 */
public class WifiInfoComparator implements Comparator {

    /**
     * The processor argument is not kept.
     */
    WifiInfoComparator(ScanResultProcessor processor) {}

    @Override
    public int compare(Object o1, Object o2) {
        WifiInfo p1 = (WifiInfo) o1;
        WifiInfo p2 = (WifiInfo) o2;
        if (p1 == null && p2 == null) {
            return 0;
        }
        if (p1 == null) {
            return 1;
        }
        if (p2 == null) {
            return -1;
        }
        if (p1.getTime() > p2.getTime()) {
            return -1;
        }
        // For example, equal times with RSSI -50 and -70 give -1, so the -50 entry sorts first.
        if (p1.getTime() == p2.getTime() && p1.getRssi() > p2.getRssi()) {
            return -1;
        }
        if (p1.getTime() < p2.getTime()) {
            return 1;
        }
        if (p1.getTime() == p2.getTime() && p1.getRssi() < p2.getRssi()) {
            return 1;
        }
        if (p1.getTime() == p2.getTime() && p1.getRssi() == p2.getRssi()) {
            return 0;
        }
        return 1;
    }
}
