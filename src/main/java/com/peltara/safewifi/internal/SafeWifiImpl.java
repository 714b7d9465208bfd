/*
 * Starts and stops safe Wi-Fi network security monitoring once a MITM config is available, and
 * exposes the stored config version and listener registration. start() checks the config provider.
 * With a config, it initializes NetworkSecurity with the provider, event publisher and task
 * scheduler, then attaches the network state listener. Without one, it registers itself for the
 * download callback, which calls start() again. The synchronized start() and stop() share the
 * started flag, so between two stop() calls initialization runs at most once. Listeners go into
 * the static set in SafeWifiListeners, which every instance shares.
 */
package com.peltara.safewifi.internal;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.androidcrypt.CryptException;
import com.peltara.commonplatform.Components;
import com.peltara.networksecurity.NetworkSecurity;
import com.peltara.networksecurity.NetworkSecurityFactory;
import com.peltara.networksecurity.network.NetworkStateListener;
import com.peltara.safewifi.SafeWifi;
import com.peltara.safewifi.SafeWifiListener;
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigProvider;
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigRequestTaskExecutor;
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigResponse;
import com.peltara.safewifi.internal.config.SafeWifiMitmConfigStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONException;

public final class SafeWifiImpl implements SafeWifi, SafeWifiMitmConfigDownloadListener {

    public final NetworkSecurity networkSecurity;
    public final SafeWifiEventPublisher threatReporter;
    public final NetworkStateListener networkStateListener;
    public final SafeWifiListeners listenerRegistry;
    public final SafeWifiMitmConfigProvider mitmConfigProvider;
    public final SafeWifiMitmConfigRequestTaskExecutor mitmConfigExecutor;
    public final SafeWifiMitmConfigStore mitmConfigStore;
    public final TaskSchedulerAccessor taskSchedulerAccessor;
    public final Logger log = LoggerFactory.getLogger(SafeWifiImpl.class);

    /**
     * Read and written under this object's monitor in start() and stop().
     */
    public boolean started = false;

    /**
     * Takes every collaborator ready-made; the network state listener is passed as an
     * OsThreatSynchronizer and kept under its NetworkStateListener type.
     */
    public SafeWifiImpl(
            NetworkSecurity networkSecurity,
            SafeWifiEventPublisher threatReporter,
            OsThreatSynchronizer networkStateListener,
            SafeWifiListeners listenerRegistry,
            SafeWifiMitmConfigProvider mitmConfigProvider,
            SafeWifiMitmConfigRequestTaskExecutor mitmConfigExecutor,
            SafeWifiMitmConfigStore mitmConfigStore,
            TaskSchedulerAccessor taskSchedulerAccessor
    ) {
        this.networkSecurity = networkSecurity;
        this.threatReporter = threatReporter;
        this.networkStateListener = networkStateListener;
        this.listenerRegistry = listenerRegistry;
        this.mitmConfigProvider = mitmConfigProvider;
        this.mitmConfigExecutor = mitmConfigExecutor;
        this.mitmConfigStore = mitmConfigStore;
        this.taskSchedulerAccessor = taskSchedulerAccessor;
    }

    /**
     * Builds the default collaborators from the context; the config store comes from
     * SafeWifiMitmConfigStore.getInstance and the scheduler accessor from the AcronComponent
     * looked up through Components.
     */
    public SafeWifiImpl(Context context) {
        this(
                new NetworkSecurityFactory(context).create(),
                new SafeWifiEventPublisher(context),
                new OsThreatSynchronizer(),
                new SafeWifiListeners(),
                new SafeWifiMitmConfigProvider(context),
                new SafeWifiMitmConfigRequestTaskExecutor(context),
                SafeWifiMitmConfigStore.getInstance(context),
                Components.from(AcronComponent.class).taskSchedulerAccessor()
        );
    }

    @Override
    public synchronized void start() {
        // Only a non-null config from the provider lets monitoring start; a call after a
        // successful start skips both branches.
        if (!started && mitmConfigProvider.readMitmConfig() != null) {
            // Clears any download callback registered by an earlier call, so a later download no
            // longer routes back into start().
            mitmConfigExecutor.setMitmConfigDownloadListener(null);
            // NetworkSecurity receives the provider itself, the threat publisher and the scheduler
            // accessor; the state listener is attached after this call.
            networkSecurity.init(mitmConfigProvider, this.threatReporter, taskSchedulerAccessor);
            networkSecurity.addNetworkStateListener(this.networkStateListener);
            started = true;
        } else if (!started) {
            // No MITM config yet: get notified when the config download finishes.
            this.mitmConfigExecutor.setMitmConfigDownloadListener(this);
        }
        // Runs on every call, whether monitoring just started, was already running, or is still
        // waiting for the config download.
        this.mitmConfigExecutor.initialize();
    }

    /**
     * Reads the store's fields directly, outside this object's lock: a parsed response already
     * cached in the store wins; otherwise the cached JSON, or the encrypted value under
     * mitm_config_latest after decrypting and caching it, is parsed and the result cached.
     */
    @Override
    public String getMitmConfigVersion() {
        SafeWifiMitmConfigStore store = this.mitmConfigStore;
        // Load and cache the stored config on first use.
        if (store.cachedResponse == null) {
            String decryptedConfig = store.cachedConfigJson;
            if (decryptedConfig == null) {
                String encryptedConfig = store.preferences.getString("mitm_config_latest", null);
                if (encryptedConfig != null) {
                    try {
                        decryptedConfig = store.cipher.decryptValue(encryptedConfig);
                        store.cachedConfigJson = decryptedConfig;
                    } catch (CryptException e) {
                        // A decrypt failure is logged and leaves nothing cached, so the next call
                        // reads and decrypts the preference again.
                        store.log.error("[safe-wifi] Error decrypting mitm config. Did not get config.", e);
                        decryptedConfig = null;
                    }
                } else {
                    decryptedConfig = null;
                }
            }
            if (decryptedConfig != null) {
                try {
                    store.cachedResponse = store.parser.parseConfig(decryptedConfig);
                } catch (JSONException e) {
                    // A parse failure keeps the decrypted JSON cached but not the response, so
                    // later calls parse the same text again without decrypting.
                    store.log.error("[safe-wifi] Error parsing saved config.", e);
                }
            }
        }
        SafeWifiMitmConfigResponse config = store.cachedResponse;
        // With no stored, decryptable and parsable config the version is reported as "0".
        return config == null ? "0" : config.getMitmConfigVersion();
    }

    @Override
    public void onMitmConfigDownloaded() {
        // Re-enters the synchronized start(): if the provider now returns a config it initializes,
        // otherwise it registers this callback again.
        start();
    }

    @Override
    public synchronized void stop() {
        // Does nothing unless start() completed initialization; then pending config requests are
        // cancelled and the listener detached before NetworkSecurity shuts down.
        if (started) {
            mitmConfigExecutor.cancelRequests();

            networkSecurity.removeNetworkStateListener(this.networkStateListener);
            networkSecurity.shutdown();
            started = false;
        }
    }

    @Override
    public void unregisterListener(SafeWifiListener listener) {
        // Locks the static set itself, the same monitor ListenerFanout takes its snapshot under,
        // so a removal cannot interleave with a fanout copy.
        synchronized (SafeWifiListeners.listeners) {
            SafeWifiListeners.listeners.remove(listener);
        }
    }

    @Override
    public void registerListener(SafeWifiListener listener) {
        // Adds to the static set shared by all instances; since it is a HashSet, adding an already
        // registered listener has no effect.
        synchronized (SafeWifiListeners.listeners) {
            SafeWifiListeners.listeners.add(listener);
        }
    }
}
