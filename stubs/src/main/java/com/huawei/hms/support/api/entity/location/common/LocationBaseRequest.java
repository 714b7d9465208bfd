package com.huawei.hms.support.api.entity.location.common;

/**
 * Stand-in for the HMS location request base: the calling package and the transaction id.
 */
public class LocationBaseRequest {
    private final String packageName;
    private final String tid;

    public LocationBaseRequest(String packageName, String tid) {
        this.packageName = packageName;
        this.tid = tid;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTid() {
        return tid;
    }
}
