/*
 * Holds one ThreatStore built on the app context from AndroidComponent, and closes its database
 * when the holder is collected.
 */
package com.peltara.appssecurity.security;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton class encapsulating a ThreatStore
 */
public final class ThreatStoreHolder {
    // Shared holder instance
    public static ThreatStoreHolder instance;
    private static final Logger logger = LoggerFactory.getLogger(ThreatStoreHolder.class);
    /**
     * The store is built when the holder is constructed, so AndroidComponent must already be
     * available.
     */
    public final ThreatStore threatStore = new ThreatStore(Components.from(AndroidComponent.class).context());

    @Deprecated
    public ThreatStoreHolder() {}

    @Override
    public final void finalize() {
        threatStore.helper.getWritableDatabase().close();
    }
}
