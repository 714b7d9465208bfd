package com.huawei.hms.framework.network.grs.e;

/**
 * Stand-in for the HMS GRS cache callback: told 1 (stale) or 2 (fresh) for a cache lookup.
 */
public interface b {
    void a(int state);
}
