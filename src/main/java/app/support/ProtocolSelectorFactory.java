package app.support;

import java.util.Set;
import javax.net.ssl.SSLEngine;

/**
 * Makes, for one engine, the selector that picks the application protocol from the protocols the
 * peer offers, given the protocols supported here.
 */
public interface ProtocolSelectorFactory {
    QueryBuilder2 create(SSLEngine engine, Set<String> supportedProtocols);
}
