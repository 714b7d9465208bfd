/*
 * Immutable pairing of a NetworkInterface with an InetAddress, set once by the package-private
 * constructor and exposed through getters.
 */
package app.support;

import java.net.InetAddress;
import java.net.NetworkInterface;

public final class NetworkInterfaceAddress {
  private final NetworkInterface networkInterface;
  private final InetAddress address;

  NetworkInterfaceAddress(NetworkInterface networkInterface, InetAddress address) {
      this.networkInterface = networkInterface;
      this.address = address;
   }

  public NetworkInterface getNetworkInterface() {
      return networkInterface;
   }

  public InetAddress getAddress() {
      return address;
   }
}
