/*
 * Holds IPv4 and IPv6 addresses built from 4 and 16 zero bytes. getByAddress fails only on a bad
 * length, so any failure here becomes an AssertionError.
 */
package app.support;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class WildcardAddresses {
  private WildcardAddresses() {
  }

  static final InetAddress IPV4_WILDCARD;
  static final InetAddress IPV6_WILDCARD;

  static {
    try {
      IPV4_WILDCARD = InetAddress.getByAddress(new byte[4]);
      IPV6_WILDCARD = InetAddress.getByAddress(new byte[16]);
    } catch (UnknownHostException e) {
      throw new AssertionError(e);
    }
  }
}
