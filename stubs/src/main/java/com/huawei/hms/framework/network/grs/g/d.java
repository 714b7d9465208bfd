package com.huawei.hms.framework.network.grs.g;

/**
 * Stand-in for the HMS GRS server response: status, body, expiry time and the cached flag.
 */
public class d {
    private final int status;
    private final String body;
    private final String expiryTime;
    private final String etag;
    private final boolean notModified;

    public d(int status, String body, String expiryTime, String etag, boolean notModified) {
        this.status = status;
        this.body = body;
        this.expiryTime = expiryTime;
        this.etag = etag;
        this.notModified = notModified;
    }

    /** Expiry time in milliseconds, as a decimal string. */
    public String a() {
        return expiryTime;
    }

    public String e() {
        return etag;
    }

    /** 2 marks a failed query. */
    public int f() {
        return status;
    }

    public String j() {
        return body;
    }

    /** True when the server answered that the stored JSON is still current. */
    public boolean m() {
        return notModified;
    }
}
