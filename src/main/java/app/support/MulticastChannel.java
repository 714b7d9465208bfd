/*
 * Multicast datagram channel contract that adds group membership operations to NetworkChannel2,
 * each returning a ChannelFutureExt. Joins and leaves are overloaded by the form of the group,
 * either a bare InetAddress or an InetSocketAddress with a NetworkInterface. They are also
 * overloaded by whether a source address is given and by whether the caller passes its own
 * ChannelPromise. The contract also exposes open state, the local and remote socket addresses and
 * a DatagramSocketConfig2.
 */
package app.support;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;

public interface MulticastChannel extends NetworkChannel2 {

  ChannelFutureExt joinGroup(InetAddress multicastAddress);

  ChannelFutureExt joinGroup(InetAddress multicastAddress, ChannelPromise future);

  ChannelFutureExt joinGroup(InetSocketAddress multicastAddress,
                             NetworkInterface networkInterface);

  ChannelFutureExt joinGroup(InetSocketAddress multicastAddress,
                             NetworkInterface networkInterface,
                             ChannelPromise future);

  ChannelFutureExt joinGroup(InetAddress multicastAddress,
                             NetworkInterface networkInterface, InetAddress source);

  ChannelFutureExt joinGroup(InetAddress multicastAddress, InetAddress source);

  ChannelFutureExt joinGroup(InetAddress multicastAddress,
                             NetworkInterface networkInterface,
                             InetAddress source,
                             ChannelPromise future);

  ChannelFutureExt joinGroup(InetAddress multicastAddress, InetAddress source, ChannelPromise future);

  /**
   * The leave overloads do not fully mirror the joins: there is no leave that takes only a group
   * and a source, and leaveSourceGroup exists only in the promise form.
   */
  ChannelFutureExt leaveGroup(InetAddress multicastAddress);

  ChannelFutureExt leaveGroup(InetAddress multicastAddress, ChannelPromise future);

  ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress,
                              NetworkInterface networkInterface);

  ChannelFutureExt leaveGroup(InetSocketAddress multicastAddress,
                              NetworkInterface networkInterface,
                              ChannelPromise future);

  ChannelFutureExt leaveGroup(InetAddress multicastAddress,
                              NetworkInterface networkInterface, InetAddress source);

  /**
   * JoinGroupTask calls the four-argument form of joinSourceGroup with exactly the values it
   * captured.
   */
  ChannelFutureExt joinSourceGroup(InetAddress multicastAddress,
                                   NetworkInterface networkInterface, InetAddress source);

  ChannelFutureExt joinSourceGroup(InetAddress multicastAddress,
                                   NetworkInterface networkInterface,
                                   InetAddress source,
                                   ChannelPromise future);

  ChannelFutureExt leaveSourceGroup(InetAddress multicastAddress,
                                    NetworkInterface networkInterface,
                                    InetAddress source, ChannelPromise future);

  boolean isOpen4();

  InetSocketAddress remoteAddress();

  DatagramSocketConfig2 allocator();

  InetSocketAddress localAddress();
}
