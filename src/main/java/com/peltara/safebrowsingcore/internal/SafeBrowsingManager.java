/*
 * Process-wide holder for the objects safe-browsing work uses: an RxJava scheduler, a
 * SafeBrowsingLogging instance, a system wrapper, the shared SafeBrowsingCache and an
 * UnsafeUrlListener. getInstance builds it lazily through the no-argument constructor, which pulls
 * the wrapper and listener from the Components registry. The five-argument constructor instead
 * takes every dependency from the caller.
 */
package com.peltara.safebrowsingcore.internal;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.safebrowsingcore.SafeBrowsingCoreComponent;
import com.peltara.safebrowsingcore.SafeBrowsingLogging;
import com.peltara.safebrowsingcore.UnsafeUrlListener;
import com.peltara.safebrowsingcore.cache.SafeBrowsingCache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Singleton holding the scheduler, checker, system wrapper, cache and unsafe URL listener
 * used by safe browsing.
 */
@SuppressWarnings("unused")
public final class SafeBrowsingManager {

    public static final Logger LOGGER = LoggerFactory.getLogger(SafeBrowsingManager.class);

    /**
     * A PublishSubject passes each item only to observers subscribed when it is emitted. It is
     * raw-typed, so the item type is not checked.
     */
    public final PublishSubject resultSubject = PublishSubject.create();

    public final SafeBrowsingCache cache;
    public final UnsafeUrlListener unsafeUrlListener;
    public final Scheduler scheduler;

    /**
     * Set by the first getInstance call and returned by each later one.
     */
    public static SafeBrowsingManager instance;
    public final SafeBrowsingLogging checker;
    public final SystemWrapper systemWrapper;

    @SuppressWarnings("unused")
    public SafeBrowsingManager() {

        // Arguments are evaluated left to right, so the scheduler is chosen and the logging object
        // built before the Components lookups and SafeBrowsingCache.getInstance run.
        this(ioScheduler(),
                new SafeBrowsingLogging(),
                Components.from(AndroidCommonsComponent.class).systemWrapper(),
                SafeBrowsingCache.getInstance(),
                Components.from(SafeBrowsingCoreComponent.class).unsafeUrlListener());
    }

    public SafeBrowsingManager(Scheduler scheduler,
                               SafeBrowsingLogging checker,
                               SystemWrapper systemWrapper,
                               SafeBrowsingCache cache,
                               UnsafeUrlListener unsafeUrlListener) {
        // Each dependency is stored exactly as given, with no null checks.
        this.scheduler = scheduler;
        this.checker = checker;
        this.systemWrapper = systemWrapper;
        this.cache = cache;
        this.unsafeUrlListener = unsafeUrlListener;
    }

    // Returns the I/O scheduler; the main-thread scheduler is also requested, its result unused.
    private static Scheduler ioScheduler() {
        Scheduler scheduler = Schedulers.io();
        AndroidSchedulers.mainThread();
        return scheduler;
    }

    /**
     * Gets the singleton instance of SafeBrowsingManager, creating it on first use.
     */
    public static synchronized SafeBrowsingManager getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingManager();
        }
        return instance;
    }
}
