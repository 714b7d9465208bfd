package com.huawei.agconnect;

/**
 * Stand-in for the AppGallery Connect route policy: the data-centre region an options set names.
 */
public final class AGCRoutePolicy {
    public static final AGCRoutePolicy CHINA = new AGCRoutePolicy();
    public static final AGCRoutePolicy GERMANY = new AGCRoutePolicy();
    public static final AGCRoutePolicy RUSSIA = new AGCRoutePolicy();
    public static final AGCRoutePolicy SINGAPORE = new AGCRoutePolicy();
    public static final AGCRoutePolicy UNKNOWN = new AGCRoutePolicy();

    private AGCRoutePolicy() {
    }
}
