package com.peltara.acquisition;

/**
 * One binary waiting in the upload queue: its fingerprint, and the priority and priority token
 * the server gave it (both null until the server has ranked it).
 */
public final class CacheEntry {
    public final Fingerprint fingerprint;
    public final Integer priority;
    public final String token;

    public CacheEntry(Fingerprint fingerprint, Integer priority, String token) {
        this.fingerprint = fingerprint;
        this.priority = priority;
        this.token = token;
    }
}
