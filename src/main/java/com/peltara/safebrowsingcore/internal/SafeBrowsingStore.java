/*
 * A process-wide holder for a preferences file, an I/O scheduler, system and date helpers, a URL
 * stats registry, and a subject that fans out threat events. getInstance creates the single shared
 * instance on its first call, and the no-argument constructor wires it from the androidcommons
 * component. The five-argument constructor takes every dependency directly instead. Within this
 * class the fields are only stored; threatSubject is the one that SafeBrowsingThreatHandler pushes
 * records into.
 */
package com.peltara.safebrowsingcore.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.wrappers.DateUtilsWrapper;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.safebrowsingcore.UrlMarker;
import com.peltara.safebrowsingcore.UrlStatsRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public final class SafeBrowsingStore implements UrlMarker {

    public static final Logger logger = LoggerFactory.getLogger(SafeBrowsingStore.class);

    public static SafeBrowsingStore instance;
    public final SharedPreferences preferences;
    public final Scheduler scheduler;
    public final SystemWrapper systemWrapper;
    public final DateUtilsWrapper dateUtilsWrapper;
    public final UrlStatsRegistry config;
    /**
     * A PublishSubject hands each event only to observers subscribed at that moment, and events
     * sent before a subscription are not replayed.
     */
    public final PublishSubject threatSubject = PublishSubject.create();

    public SafeBrowsingStore() {
        // Opens the preferences file named SafeBrowsing in private mode. It looks the component up
        // twice, once for the context and once for the system wrapper, and casts the instance from
        // the listener manager holder to UrlStatsRegistry.
        this(Components.<AndroidCommonsComponent>from(AndroidCommonsComponent.class).context()
                        .getSharedPreferences("SafeBrowsing", Context.MODE_PRIVATE),
                Schedulers.io(), Components.<AndroidCommonsComponent>from(AndroidCommonsComponent.class).systemWrapper(),
                new DateUtilsWrapper(), (UrlStatsRegistry) UrlStatsListenerManager.Companion.getHolder().getInstance());
    }

    public SafeBrowsingStore(SharedPreferences preferences, Scheduler scheduler,
                      SystemWrapper systemWrapper, DateUtilsWrapper dateUtilsWrapper,
                      UrlStatsRegistry config) {
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.systemWrapper = systemWrapper;
        this.dateUtilsWrapper = dateUtilsWrapper;
        this.config = config;
    }

    /**
     * The method is synchronized on the class, so two threads calling at once cannot both see null
     * and build two instances. Every later call returns the same object.
     */
    public synchronized static SafeBrowsingStore getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingStore();
        }
        return instance;
    }
}
