/*
 * Wraps an InetSocketAddress together with one tracker built eagerly around this object.
 * getTracker returns that same tracker every time, and toString frames the address.
 */
package app.support;

import java.net.InetSocketAddress;

public final class SocketAddressWrapper extends AbstractSocketAddress {
  final InetSocketAddress address;
  private final SocketEndpoint2 tracker = new SocketAddressWrapper2(this);

  SocketAddressWrapper(InetSocketAddress address) {
    this.address = address;
  }

  @Override
  public SocketEndpoint2 getTracker() {
    return tracker;
  }

  @Override
  public String toString() {
    return StringTable.decode(84053) + address + StringTable.decode(84054);
  }
}
