/*
 * Watches a fixed set of security-related settings and, when one changes, asks RiskyConfigTask to
 * schedule an immediate task with the params last passed to register. register subscribes this
 * observer to the Secure URI of each watched name and, from API 17, the Global URI as well, adds
 * it to the safe browsing ListenerManager and installs a ForegroundConfigRefresher as activity
 * lifecycle callbacks; unregister removes all three. From Oreo the install_non_market_apps name is
 * dropped both when subscribing and when matching changes.
 */
package com.peltara.riskyconfig.internal;

import android.app.Application;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.wrappers.SettingsWrapper;
import com.peltara.riskyconfig.RiskyConfigParams;
import com.peltara.safebrowsingcore.ListenerManager;
import com.peltara.safebrowsingcore.SafeBrowsingPausedReasonFactory;
import com.peltara.safebrowsingcore.SafeBrowsingPausedReasonListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SettingsObserver extends ContentObserver implements SafeBrowsingPausedReasonListener {
    /**
     * Starts as default-built params and is replaced on every register call, even when already
     * registered, so later change events use the newest params.
     */
    public RiskyConfigParams params;

    public final Application application;

    public final ContentResolver contentResolver;

    public final RiskyConfigTask scheduler;

    public ForegroundConfigRefresher lifecycleCallbacks;

    /**
     * Keeps a repeated register from subscribing URIs and lifecycle callbacks twice; unregister
     * clears it so a later register subscribes again.
     */
    public boolean registered;

    public final SettingsWrapper settingsWrapper;

    public final AndroidVersionUtils versionUtils;

    public final ListenerManager listenerManager;

    public final ExternalVpnStateStore vpnStateStore;

    /**
     * Insertion-ordered, so URIs are registered in the listed order.
     */
    public static final LinkedHashSet<String> WATCHED_SETTINGS;

    public static final Logger LOG;

    static {
        LOG = LoggerFactory.getLogger(SettingsObserver.class);
        WATCHED_SETTINGS = new LinkedHashSet<>(Arrays.asList
                ("install_non_market_apps",
                        "lock_pattern_autolock",
                        "lock_pattern_tactile_feedback_enabled",
                        "lock_pattern_visible_pattern",
                        "adb_enabled",
                        "development_settings_enabled",
                        "enabled_input_methods"));
    }

    public SettingsObserver(Application application) {
        this
                (application, application.getContentResolver(), new RiskyConfigTask(application), new
                        AndroidVersionUtils(), new SettingsWrapper(),
                        SafeBrowsingPausedReasonFactory.Companion.getListenerManagerInstance(),
                        new ExternalVpnStateStore());
    }

    public SettingsObserver(Application application, ContentResolver
            contentResolver, RiskyConfigTask scheduler,
                             AndroidVersionUtils versionUtils,
                             SettingsWrapper settingsWrapper,
                             ListenerManager listenerManager,
                             ExternalVpnStateStore vpnStateStore) {
        // The main-looper Handler makes onChange run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.application = application;
        this.contentResolver = contentResolver;
        this.scheduler = scheduler;
        params = RiskyConfigParams.builder().build();
        this.versionUtils = versionUtils;
        this.settingsWrapper = settingsWrapper;
        this.listenerManager = listenerManager;
        this.vpnStateStore = vpnStateStore;
        registered = false;
    }

    public final void register(RiskyConfigParams params) {
        this.params = params;
        // Placed before the registered check, so this happens on every call.
        listenerManager.register(this);
        if (registered) return;
        Set<String> settings;
        if (versionUtils.isOreoAndAbove()) {
            // A trimmed copy leaves the shared static set with all seven names.
            settings = new LinkedHashSet<>(WATCHED_SETTINGS);
            settings.remove("install_non_market_apps");
        } else {
            settings = WATCHED_SETTINGS;
        }
        for (String watchedSetting : settings) {
            Uri uri = settingsWrapper.secureGetUriFor(watchedSetting);
            LOG.getClass();
            contentResolver.registerContentObserver(uri, false, this);
        }
        // From API 17 each name is also watched in the Global table, so a change is caught
        // whichever table holds the name.
        if (versionUtils.isVersionAndAbove(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            Set<String> globalSettings;
            if (versionUtils.isOreoAndAbove()) {
                globalSettings = new LinkedHashSet<>(WATCHED_SETTINGS);
                globalSettings.remove("install_non_market_apps");
            } else {
                globalSettings = WATCHED_SETTINGS;
            }
            for (String watchedSetting : globalSettings) {
                Uri uri = settingsWrapper.globalGetUriFor(watchedSetting);
                LOG.getClass();
                contentResolver.registerContentObserver(uri, false, this);
            }
        }


        registered = true;
        // A new ForegroundConfigRefresher is created for each full registration and given this
        // observer.
        lifecycleCallbacks = new ForegroundConfigRefresher(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        LOG.getClass();
    }

    public final void unregister() {
        registered = false;
        // Null until the first full registration; the reference is kept after unregistering.
        if (null != lifecycleCallbacks) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // One call removes every Secure and Global URI this observer was registered for.
        contentResolver.unregisterContentObserver(this);
        listenerManager.unregister(this);
        LOG.getClass();
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Don't handle
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // A change without a URI can't be matched against the watched names, so it is ignored.
        if (null == uri) {
            return;
        }
        Set<String> settings;
        if (versionUtils.isOreoAndAbove()) {
            settings = new LinkedHashSet<>(WATCHED_SETTINGS);
            settings.remove("install_non_market_apps");
        } else {
            settings = WATCHED_SETTINGS;
        }
        // Matching uses the URI's last path segment, so the Secure or Global URI for adb_enabled,
        // ending in adb_enabled, triggers a task with the current params.
        if (settings.contains
                (uri.getLastPathSegment())) {
            LOG.getClass();
            scheduler.scheduleImmediateTask(params);
        }
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // Changes for which this observer is itself the originator are still delivered to
        // onChange.
        return true;
    }

}
