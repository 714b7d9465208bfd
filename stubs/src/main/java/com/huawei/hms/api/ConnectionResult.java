package com.huawei.hms.api;

/** Stand-in for the HMS base API (not served by a reachable registry): availability codes. */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
