/*
 * Lazily creates one shared SafeBrowsingCache that bundles a size-bounded LRU cache, a
 * notification-throttle DAO, a CategoryMarker and a system wrapper, together with a fixed list of
 * domains. The no-argument constructor looks up each dependency through Components and passes them
 * to the three-argument constructor. That constructor builds a fresh cache of capacity 2500 each
 * time it runs. getInstance creates the instance on its first call and returns the same one
 * afterwards.
 */
package com.peltara.safebrowsingcore.cache;

import androidx.collection.LruCache;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.safebrowsingcore.CategoryMarker;
import com.peltara.safebrowsingcore.internal.ObfuscatedUrlCache;
import com.peltara.safebrowsingcore.internal.notificationthrottle.UrlNotificationThrottleDatabaseProvider;
import com.peltara.safebrowsingcore.internal.notificationthrottle.UrlNotificationThrottleDao;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Singleton cache for Safe Browsing lookups, holding up to 2500 entries.
 */
public final class SafeBrowsingCache {

    public static SafeBrowsingCache mInstance;

    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> excludedDomains = Arrays.asList("lookoutsafebrowsingtest.com", "okay.ac");

    public final SystemWrapper mSystemWrapper;
    public final LruCache mUrlSafetyCache;
    public final UrlNotificationThrottleDao throttle;
    public final CategoryMarker settings;

    public final Logger log = LoggerFactory.getLogger(this.getClass());

    public SafeBrowsingCache() {
        this(
            Components.from(AndroidCommonsComponent.class).systemWrapper(),
            UrlNotificationThrottleDatabaseProvider.Companion.getDatabase(
                Components.from(AndroidComponent.class).context()
            ).urlDetectionEventDao(),
            ObfuscatedUrlCache.Companion.getHolder().getInstance()
        );
    }

    public SafeBrowsingCache(
        SystemWrapper systemWrapper,
        UrlNotificationThrottleDao throttle,
        CategoryMarker settings
    ) {
        mSystemWrapper = systemWrapper;
        // LruCache counts each entry as size 1 by default, so a capacity of 2500 allows at most
        // 2500 entries before the least recently used one is evicted.
        mUrlSafetyCache = new LruCache(2500);
        this.throttle = throttle;
        this.settings = settings;
    }

    /**
     * Gets singleton instance of this class.
     *
     * @return {@link com.peltara.safebrowsingcore.cache.SafeBrowsingCache}
     */
    public synchronized static SafeBrowsingCache getInstance() {
        if (mInstance == null) {
            // The method is synchronized on the class, so concurrent first calls build only one
            // instance through this path.
            mInstance = new SafeBrowsingCache();
        }

        return mInstance;
    }

}
