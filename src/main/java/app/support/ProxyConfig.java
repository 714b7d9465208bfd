/*
 * Extends ProtocolNegotiator with getters for the Netty application-protocol type and the two
 * failure behaviours: one for when selection fails and one for when the selected-protocol listener
 * fails.
 */
package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;

@Deprecated
public interface ProxyConfig extends ProtocolNegotiator {
   ApplicationProtocolConfig.Protocol getProtocol();

   ApplicationProtocolConfig.SelectorFailureBehavior getSelectorFailureBehavior();

   ApplicationProtocolConfig.SelectedListenerFailureBehavior getSelectedListenerFailureBehavior();
}
