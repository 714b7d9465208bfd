package app.support;

import java.util.Collections;
import java.util.List;

/**
 * No negotiation: protocol NONE and an empty supported list. The failure behaviours are fixed at
 * choose-my-last-protocol and accept.
 */
public final class DefaultAlpnConfig implements ProxyConfig {

    DefaultAlpnConfig() {
    }

    @Override
    public KeyStore2.Protocol getProtocol() {
        return KeyStore2.Protocol.NONE;
    }

    @Override
    public KeyStore2.SelectorFailureBehavior getSelectorFailureBehavior() {
        return KeyStore2.SelectorFailureBehavior.CHOOSE_MY_LAST_PROTOCOL;
    }

    @Override
    public KeyStore2.SelectedListenerFailureBehavior getSelectedListenerFailureBehavior() {
        return KeyStore2.SelectedListenerFailureBehavior.ACCEPT;
    }

    @Override
    public List<String> getSupportedProtocols() {
        return Collections.emptyList();
    }
}
