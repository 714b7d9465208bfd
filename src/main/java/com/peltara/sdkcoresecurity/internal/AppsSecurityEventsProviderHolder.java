package com.peltara.sdkcoresecurity.internal;

import com.peltara.appssecurity.providers.EventProvider;

/**
 * Holds the app scan's event provider: the app-security starter sets it once its threat reporter
 * is built, and the core component hands it to the scan engine.
 */
public final class AppsSecurityEventsProviderHolder {
    private EventProvider provider;

    public synchronized EventProvider get() {
        return provider;
    }

    public synchronized void set(EventProvider provider) {
        this.provider = provider;
    }
}
