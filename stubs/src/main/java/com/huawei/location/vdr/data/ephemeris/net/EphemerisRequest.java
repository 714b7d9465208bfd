package com.huawei.location.vdr.data.ephemeris.net;

/**
 * Stand-in for the HMS ephemeris request body: what is asked for.
 */
public class EphemerisRequest {
    private final String content;

    public EphemerisRequest(String content) {
        this.content = content;
    }
}
