/*
 * Bridges Jetty's ALPN client callbacks to two collaborators: protocols() offers the list from
 * protocolList, selected() passes the chosen name to negotiator, and unsupported() tells
 * negotiator to clear. Any throwable from onSelected is rethrown as the SSLException that
 * SslUtil.toHandshakeException builds from it.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLException;

import org.eclipse.jetty.alpn.ALPN;

public class AlpnClientHandler implements ALPN.ClientProvider {

    final AlpnClientEngine selectorFactory;
    final ScreenComponent protocolList;
    final SelectionResult negotiator;

    AlpnClientHandler(
            AlpnClientEngine selectorFactory, ScreenComponent protocolList, SelectionResult negotiator) {
        this.selectorFactory = selectorFactory;
        this.protocolList = protocolList;
        this.negotiator = negotiator;
    }

    public List<String> protocols() {
        return this.protocolList.protocols();
    }

    public void selected(String name) throws SSLException {
        try {
            this.negotiator.onSelected(name);
        } catch (Throwable exp) {
            throw SslUtil.toHandshakeException(exp);
        }
    }

    public void unsupported() {
        this.negotiator.onCleared();
    }
}
