/*
 * Converts an InetSocketAddress with SocketAddresses.convert and hands the result to
 * DelegatingProvider.
 */
package app.support;

import java.net.InetSocketAddress;

public final class SocketAddressHolder extends DelegatingProvider {

  public SocketAddressHolder(InetSocketAddress address) {
    super(SocketAddresses.convert(address));
  }

}
