/*
 * Adapts a QueryBuilder2 to Jetty's ALPN server callback. The chosen protocol is whatever the
 * selector's buildQuery returns for the client's offered list, and a peer without ALPN resets the
 * selector.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLException;

import org.eclipse.jetty.alpn.ALPN;

public class AlpnServerProvider implements ALPN.ServerProvider {
  final AlpnSslEngine3 owner;
  final QueryBuilder2 selector;

  AlpnServerProvider(
      AlpnSslEngine3 alpnSslEngine3,
      QueryBuilder2 protocolSelector) {
    owner = alpnSslEngine3;
    selector = protocolSelector;
  }

  @Override
  public String select(List<String> clientProtocols) throws SSLException {
    try {
      return selector.buildQuery(clientProtocols);
    } catch (Throwable t) {
      // Any failure, Errors included, is turned into a thrown exception by
      // SslUtil.toHandshakeException, so select throws nothing else.
      throw SslUtil.toHandshakeException(t);
    }
  }

  /**
   * Resets the selector when the peer offers no ALPN.
   */
  @Override
  public void unsupported() {
    selector.reset();
  }
}
