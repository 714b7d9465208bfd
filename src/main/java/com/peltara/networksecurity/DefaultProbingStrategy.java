package com.peltara.networksecurity;

import java.util.concurrent.TimeUnit;

/**
 * Probes Wi-Fi networks every one to two hours and mobile networks every six to twelve hours, as
 * open Wi-Fi is where interception is likely.
 */
public class DefaultProbingStrategy implements ProbingStrategy {
    public static final long WIFI_MIN_INTERVAL = TimeUnit.HOURS.toMillis(1);
    public static final long WIFI_MAX_INTERVAL = TimeUnit.HOURS.toMillis(2);
    public static final long MOBILE_MIN_INTERVAL = TimeUnit.HOURS.toMillis(6);
    public static final long MOBILE_MAX_INTERVAL = TimeUnit.HOURS.toMillis(12);

    @Override
    public long getWifiMinProbingInterval() {
        return WIFI_MIN_INTERVAL;
    }

    @Override
    public long getWifiMaxProbingInterval() {
        return WIFI_MAX_INTERVAL;
    }

    @Override
    public long getMobileMinProbingInterval() {
        return MOBILE_MIN_INTERVAL;
    }

    @Override
    public long getMobileMaxProbingInterval() {
        return MOBILE_MAX_INTERVAL;
    }
}
