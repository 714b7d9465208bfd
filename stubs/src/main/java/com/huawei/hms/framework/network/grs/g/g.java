package com.huawei.hms.framework.network.grs.g;

import com.huawei.hms.framework.network.grs.e.b;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the HMS GRS task scheduler. No GRS server can be reached here, so a query is only
 * noted as pending by its parameters key; nothing answers it. The cache and the store are the
 * app-side GRS classes (e.a, e.c), held here as plain objects.
 */
public class g {
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<>());
    private Object cache;

    public void a(Object cache) {
        this.cache = cache;
    }

    public void a(com.huawei.hms.framework.network.grs.g.j.c request, b callback, String serviceName, Object store, int timeout) {
        pending.add(request.a());
    }

    public void a(String parasKey) {
        pending.remove(parasKey);
    }
}
