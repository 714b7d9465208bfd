/*
 * Sorts addresses so that those of one preferred family, IPv4 or IPv6, come first. of() hands out
 * one shared instance per family, and compare() ranks only by runtime class, so two addresses of
 * the same family compare equal and the sort decides their relative order.
 */
package app.support;

import io.netty.channel.socket.InternetProtocolFamily;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

/**
 * {@link Comparator} that orders {@link InetAddress}es of the preferred
 * {@link InternetProtocolFamily} before all others.
 */
public final class AddressFamilyComparator implements Comparator<InetAddress> {
  private static final AddressFamilyComparator ONE_PLACEHOLDER_IPV4 =
          new AddressFamilyComparator(Inet4Address.class);
  private static final AddressFamilyComparator ONE_PLACEHOLDER_IPV6 =
          new AddressFamilyComparator(Inet6Address.class);
  private final Class<? extends InetAddress> addressType;

  private AddressFamilyComparator(Class<? extends InetAddress> addressType) {
    this.addressType = addressType;
  }

  /**
   * Maps the family to one of the two shared instances; any other constant throws
   * IllegalArgumentException.
   */
  static AddressFamilyComparator of(InternetProtocolFamily family) {
    switch (family) {
      case IPv4:
        return ONE_PLACEHOLDER_IPV4;
      case IPv6:
        return ONE_PLACEHOLDER_IPV6;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public int compare(InetAddress o1, InetAddress o2) {
    if (o1.getClass() == o2.getClass()) {
      return 0;
    }
    // The classes differ at this point, so the address matching the preferred type goes first:
    // with IPv4 preferred, (Inet4Address, Inet6Address) gives -1 and the reverse order gives 1.
    return addressType.isAssignableFrom(o1.getClass()) ? -1 : 1;
  }
}
