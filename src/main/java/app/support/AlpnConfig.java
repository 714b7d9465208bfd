package app.support;

import java.util.List;

/**
 * Deprecated config. It always reports NPN and fixed failure behaviours.
 */
@Deprecated
public final class AlpnConfig implements KeyManager2 {

    private final List<String> protocols;

    public AlpnConfig(Iterable<String> supportedProtocols) {
        // Both constructors fail when the converted protocol list is null.
        protocols = Preconditions2.checkNotNull( ProtocolLists.toList(supportedProtocols), StringTable.decode(70262));
    }

    public AlpnConfig(String... supportedProtocols) {
        protocols = Preconditions2.checkNotNull( ProtocolLists.toList(supportedProtocols), StringTable.decode(70263));
    }

    @Override
    public KeyStore2.Protocol protocol() {
        return KeyStore2.Protocol.NPN;
    }

    @Override
    public KeyStore2.SelectorFailureBehavior selectorFailureBehavior() {
        // Without a match, the last protocol of its own list is chosen. A failing listener's
        // selection is still accepted.
        return KeyStore2.SelectorFailureBehavior.CHOOSE_MY_LAST_PROTOCOL;
    }

    @Override
    public KeyStore2.SelectedListenerFailureBehavior selectedListenerFailureBehavior() {
        return KeyStore2.SelectedListenerFailureBehavior.ACCEPT;
    }

    @Override
    public List<String> supportedProtocols() {
        return protocols;
    }
}
