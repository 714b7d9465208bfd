/*
 * Server side of NPN negotiation. The advertised list comes straight from protocolSource, the
 * peer's chosen protocol goes to callback.onSelected, and a peer without support triggers
 * callback.onCleared.
 */
package app.support;

import java.util.List;

import org.eclipse.jetty.npn.NextProtoNego;

public class ProtocolServerSelector implements NextProtoNego.ServerProvider {
  final ProtocolOwner owner;
  final SelectionResult callback;
  final ScreenComponent protocolSource;

  ProtocolServerSelector(ProtocolOwner owner, SelectionResult callback, ScreenComponent protocolSource) {
    this.owner = owner;
    this.callback = callback;
    this.protocolSource = protocolSource;
  }

  @Override
  public List<String> protocols() {
    return protocolSource.protocols();
  }

  @Override
  public void protocolSelected(String protocol) {
    try {
      callback.onSelected(protocol);
    } catch (Throwable t) {
      // Any Throwable from the callback, checked ones included, is passed to
      // PlatformSupport.rethrow rather than declared by this method.
      PlatformSupport.rethrow(t);
    }
  }

  @Override
  public void unsupported() {
    callback.onCleared();
  }
}
