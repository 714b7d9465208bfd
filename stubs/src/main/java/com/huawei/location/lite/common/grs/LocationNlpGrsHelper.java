package com.huawei.location.lite.common.grs;

/**
 * Stand-in for the HMS location route lookup (GRS): the host address of a location service. No
 * route service can be reached here, so every lookup gives an empty address and the callers skip
 * their request.
 */
public final class LocationNlpGrsHelper {
    private LocationNlpGrsHelper() {
    }

    public static String getGrsHostAddress(String serviceName) {
        return "";
    }
}
