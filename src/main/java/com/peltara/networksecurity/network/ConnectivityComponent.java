/*
 * Holds a ComponentUtils and the NetworkChangeCallback that the given VersionGatedReaderFactory
 * creates once, at construction.
 */
package com.peltara.networksecurity.network;

import com.peltara.androidcommons.util.ComponentUtils;

public final class ConnectivityComponent {

    public final ComponentUtils componentUtils;

    public final NetworkChangeCallback callback;

    public ConnectivityComponent(ComponentUtils componentUtils,
                                 VersionGatedReaderFactory readerFactory) {
        this.componentUtils = componentUtils;
        this.callback = readerFactory.createReader();
    }
}
