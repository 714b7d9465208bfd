package app.support;

import java.util.List;

import io.netty.handler.ssl.ApplicationProtocolConfig;

/**
 * The OpenSSL application protocol negotiator under the names its deprecated implementation
 * uses; the {@link ProxyConfig} names answer the same values.
 */
@Deprecated
public interface KeyManager2 extends ProxyConfig {
    List<String> supportedProtocols();

    ApplicationProtocolConfig.Protocol protocol();

    ApplicationProtocolConfig.SelectorFailureBehavior selectorFailureBehavior();

    ApplicationProtocolConfig.SelectedListenerFailureBehavior selectedListenerFailureBehavior();

    @Override
    default List<String> getSupportedProtocols() {
        return supportedProtocols();
    }

    @Override
    default ApplicationProtocolConfig.Protocol getProtocol() {
        return protocol();
    }

    @Override
    default ApplicationProtocolConfig.SelectorFailureBehavior getSelectorFailureBehavior() {
        return selectorFailureBehavior();
    }

    @Override
    default ApplicationProtocolConfig.SelectedListenerFailureBehavior getSelectedListenerFailureBehavior() {
        return selectedListenerFailureBehavior();
    }
}
