package app.support;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Builds the IPv4 loopback address (127.0.0.1) that LocalAddress2 holds.
 */
final class LocalAddressFactory {
  private LocalAddressFactory() {
  }

  static Inet4Address createInet4() {
    try {
      // A 4-byte array always gives an Inet4Address, so the catch is unreachable.
      return (Inet4Address) InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
    } catch (UnknownHostException e) {
      throw new AssertionError(e);
    }
  }
}
