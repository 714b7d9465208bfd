/*
 * Fixed ProxyConfig that sets application-protocol negotiation to NONE, with an empty
 * supported-protocol list, CHOOSE_MY_LAST_PROTOCOL as the selector failure behaviour and ACCEPT as
 * the selected-listener one. It has no state, so every instance answers the same.
 */
package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import java.util.Collections;
import java.util.List;

public final class DefaultAlpnConfig implements ProxyConfig {

    DefaultAlpnConfig() {
    }

    @Override
    public ApplicationProtocolConfig.Protocol getProtocol() {
        return ApplicationProtocolConfig.Protocol.NONE;
    }

    @Override
    public ApplicationProtocolConfig.SelectorFailureBehavior getSelectorFailureBehavior() {
        return ApplicationProtocolConfig.SelectorFailureBehavior.CHOOSE_MY_LAST_PROTOCOL;
    }

    @Override
    public ApplicationProtocolConfig.SelectedListenerFailureBehavior getSelectedListenerFailureBehavior() {
        return ApplicationProtocolConfig.SelectedListenerFailureBehavior.ACCEPT;
    }

    @Override
    public List<String> getSupportedProtocols() {
        return Collections.emptyList();
    }
}
