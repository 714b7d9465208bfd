package app.support;

/**
 * Deprecated. Exposes the protocol and the two failure behaviours used during negotiation.
 */
@Deprecated
public interface ProxyConfig extends ProtocolNegotiator {
   KeyStore2.Protocol getProtocol();

   KeyStore2.SelectorFailureBehavior getSelectorFailureBehavior();

   KeyStore2.SelectedListenerFailureBehavior getSelectedListenerFailureBehavior();
}
