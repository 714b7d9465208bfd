/*
 * Keeps GRS query results in memory, keyed by the string from getGrsParasKey, and persists them
 * through the primary store b. The static map f holds, for each cache key, a map from service name
 * to its key/value map and is shared by every instance, while expiryTimes belongs to one instance.
 * b(GrsBaseInfo, Context) loads a saved entry into both maps, the four-argument a stores a fresh
 * server response, the lookup method returns cached values and may submit a refresh request to the
 * scheduler d, and a(GrsBaseInfo, Context) drops an entry.
 */
package com.huawei.hms.framework.network.grs.e;

import android.content.Context;
import android.text.TextUtils;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.g.d;
import com.huawei.hms.framework.network.grs.g.g;
import com.huawei.hms.framework.network.grs.h.e;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    private static final String TAG = null;

    private static final Map<String, Map<String, Map<String, String>>> f;

    private final c b;
    private final c c;
    /**
     * Time per cache key, taken from a saved or received response value; e.a tests it to choose
     * the status reported to a lookup callback and whether a refresh request is submitted.
     */
    private final Map<String, Long> expiryTimes = new ConcurrentHashMap<>(16);
    private final g d;

    static {
        NativeBridge.initClass(a.class, 2147);
        f = new ConcurrentHashMap<>(16);
    }

    public a(
            c primaryStore,
            c fallbackStore,
            g grsTaskScheduler) {
        this.c = fallbackStore;
        this.b = primaryStore;
        this.d = grsTaskScheduler;
        // Registers this cache with the scheduler, which b() also returns.
        grsTaskScheduler.a(this);
    }

    /**
     * Reports 2 to the callback and stops when e.a holds for the stored time. Otherwise it submits
     * a new query request built from grsBaseInfo and context, together with store c, when e.a
     * holds for the time and 300000, and then reports 1.
     */
    private void a(
            GrsBaseInfo grsBaseInfo,
            b grsCallback,
            Context context,
            String grsName) {
        String cacheKey = grsBaseInfo.getGrsParasKey(true, true, context);
        Long expiryTime = expiryTimes.get(cacheKey);
        if (e.a(expiryTime)) {
            grsCallback.a(2);
            return;
        }
        if (e.a(expiryTime, 300000L)) {
            d.a(new com.huawei.hms.framework.network.grs.g.j.c(grsBaseInfo, context), null, grsName,
                    c, -1);
        }
        grsCallback.a(1);
    }

    private void a(GrsBaseInfo grsBaseInfo, String cacheKey, Context context) {
        Long expiryTime = expiryTimes.get(cacheKey);
        if (e.a(expiryTime, 300000L)) {
            d.a(new com.huawei.hms.framework.network.grs.g.j.c(grsBaseInfo, context), null, null, c, -1);
        }
    }

    public c a() {
        return b;
    }

    /**
     * Returns the cached map for grsName under the current cache key. A missing or empty entry
     * gives a new empty map without calling the callback; otherwise the callback is called first,
     * and the result is null when grsName has no entry.
     */
    public Map<String, String> a(
            GrsBaseInfo grsBaseInfo,
            String grsName,
            b grsCallback,
            Context context) {
        String cacheKey = grsBaseInfo.getGrsParasKey(true, true, context);
        Map<String, Map<String, String>> cacheMap = f.get(cacheKey);
        if (cacheMap == null || cacheMap.isEmpty()) {
            Logger.i(TAG, StringTable.decode(40093) + f.size());
            return new HashMap<>();
        }
        a(grsBaseInfo, grsCallback, context, grsName);
        return cacheMap.get(grsName);
    }

    /**
     * Drops one cache key: writes a string-table value to store b under the key plus a suffix,
     * removes the in-memory time and results, and passes the key to the scheduler.
     */
    public void a(GrsBaseInfo grsBaseInfo, Context context) {
        String cacheKey = grsBaseInfo.getGrsParasKey(true, true, context);
        String keySuffix = StringTable.decode(40094);
        b.b(cacheKey + keySuffix, StringTable.decode(40095));
        expiryTimes.remove(cacheKey);
        f.remove(cacheKey);
        Logger.i(TAG, StringTable.decode(40096) + f.size());
        d.a(cacheKey);
    }

    /**
     * Stores a server response; a status f() of 2 leaves everything unchanged. With no polling
     * entries, results go under the cache key: if m() is true they are reloaded from store b,
     * otherwise j() is saved and parsed, e() is saved only when non-empty, and a() is saved and
     * parsed into expiryTimes. With polling entries, j() and a() are saved under fixed keys and
     * the in-memory maps are left as they are.
     */
    public void a(
            GrsBaseInfo grsBaseInfo,
            d grsServerResponse,
            Context context,
            com.huawei.hms.framework.network.grs.g.j.c grsQueryRequest) {
        if (grsServerResponse.f() == 2) {
            Logger.w(TAG, StringTable.decode(40097));
            return;
        }
        int pollingSize = grsQueryRequest.d().size();
        if (pollingSize == 0) {
            String cacheKey = grsBaseInfo.getGrsParasKey(true, true, context);
            if (grsServerResponse.m()) {
                String cachedJson = b.a(cacheKey, StringTable.decode(40098));
                f.put(cacheKey, com.huawei.hms.framework.network.grs.a.a(cachedJson));
            } else {
                b.b(cacheKey, grsServerResponse.j());
                f.put(cacheKey, com.huawei.hms.framework.network.grs.a.a(grsServerResponse.j()));
            }
            if (!TextUtils.isEmpty(grsServerResponse.e())) {
                b.b(cacheKey + StringTable.decode(40099),
                        grsServerResponse.e());
            }
            b.b(cacheKey + StringTable.decode(40100),
                    grsServerResponse.a());
            expiryTimes.put(cacheKey,
                    Long.parseLong(grsServerResponse.a()));
        } else {
            b.b(StringTable.decode(40101), grsServerResponse.j());
            b.b(StringTable.decode(40102),
                    grsServerResponse.a());
        }
        Logger.i(TAG, StringTable.decode(40103) + f.size());
    }

    public g b() {
        return d;
    }

    /**
     * Restores a saved entry from store b into f and expiryTimes, then the private a may submit a
     * refresh. The time stays 0 when the saved text is empty, fails the pattern or does not parse
     * as a long; for example "99999999999999999999" throws NumberFormatException, which is logged.
     */
    public void b(GrsBaseInfo grsBaseInfo, Context context) {
        String cacheKey = grsBaseInfo.getGrsParasKey(true, true, context);
        String cachedJson = b.a(cacheKey, StringTable.decode(40104));
        String expiryStr =
                b.a(cacheKey + StringTable.decode(40105), StringTable.decode(40106));
        long expiry = 0;
        if (!TextUtils.isEmpty(expiryStr) && expiryStr.matches(StringTable.decode(40107))) {
            try {
                expiry = Long.parseLong(expiryStr);
            } catch (NumberFormatException exception) {
                Logger.w(TAG, StringTable.decode(40108), exception);
            }
        }
        f.put(cacheKey, com.huawei.hms.framework.network.grs.a.a(cachedJson));
        Logger.i(TAG, StringTable.decode(40109) + f.size());
        expiryTimes.put(cacheKey, expiry);

        a(grsBaseInfo, cacheKey, context);
    }

    public c c() {
        return c;
    }
}
