/*
 * Fixed protocol-negotiation settings for netty's ApplicationProtocolConfig. It reports NPN, and
 * when selection fails it falls back to this side's last listed protocol. It accepts the peer's
 * choice even when that choice is unsupported, and it returns the protocol list given at
 * construction.
 */
package app.support;

import java.util.List;

import io.netty.handler.ssl.ApplicationProtocolConfig;

@Deprecated
public final class AlpnConfig implements KeyManager2 {

    private final List<String> protocols;

    public AlpnConfig(Iterable<String> supportedProtocols) {
        // Both constructors convert their input with StringLists and pass the list through
        // Preconditions2.checkNotNull with a decoded message.
        protocols = Preconditions2.checkNotNull( StringLists.toList(supportedProtocols), StringTable.decode(70262));
    }

    public AlpnConfig(String... supportedProtocols) {
        protocols = Preconditions2.checkNotNull( StringLists.arrayToList(supportedProtocols), StringTable.decode(70263));
    }

    @Override
    public ApplicationProtocolConfig.Protocol protocol() {
        return ApplicationProtocolConfig.Protocol.NPN;
    }

    @Override
    public ApplicationProtocolConfig.SelectorFailureBehavior selectorFailureBehavior() {
        return ApplicationProtocolConfig.SelectorFailureBehavior.CHOOSE_MY_LAST_PROTOCOL;
    }

    @Override
    public ApplicationProtocolConfig.SelectedListenerFailureBehavior selectedListenerFailureBehavior() {
        return ApplicationProtocolConfig.SelectedListenerFailureBehavior.ACCEPT;
    }

    @Override
    public List<String> supportedProtocols() {
        return protocols;
    }
}
