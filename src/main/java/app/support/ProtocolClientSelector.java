/*
 * Client side of NPN negotiation. supports always answers true, selectProtocol lets
 * selector.buildQuery choose from the server's offered list, and unsupported resets the selector.
 */
package app.support;

import java.util.List;

import org.eclipse.jetty.npn.NextProtoNego;

public class ProtocolClientSelector implements NextProtoNego.ClientProvider {
  final ProtocolOwner owner;
  final QueryBuilder2 selector;

  ProtocolClientSelector(ProtocolOwner owner, QueryBuilder2 selector) {
    this.owner = owner;
    this.selector = selector;
  }

  @Override
  public String selectProtocol(List<String> protocols) {
    try {
      String selected = selector.buildQuery(protocols);
      return selected;
    } catch (Throwable t) {
      // Any Throwable, checked ones included, goes to PlatformSupport.rethrow; the null below is
      // reached only if that call returns normally.
      PlatformSupport.rethrow(t);
    }

    return null;
  }

  @Override
  public void unsupported() {
    selector.reset();
  }

  @Override
  public boolean supports() {
    return true;
  }
}
