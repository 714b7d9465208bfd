/*
 * Deferred call that joins a source-specific multicast group. It captures the channel, the group
 * address, the network interface, the source address and a promise. run() forwards all of them
 * unchanged to the channel's four-argument joinSourceGroup.
 */
package app.support;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class JoinGroupTask implements Runnable {
    final MulticastChannel owner;
    final InetAddress address;
    final NetworkInterface networkInterface;
    final InetAddress sourceAddress;
    final ChannelPromise future;

    JoinGroupTask(MulticastChannel owner,
                   InetAddress address, NetworkInterface networkInterface,
                   InetAddress sourceAddress, ChannelPromise future) {
        this.owner = owner;
        this.address = address;
        this.networkInterface = networkInterface;
        this.sourceAddress = sourceAddress;
        this.future = future;
    }

    @Override
    public void run() {
        owner.joinSourceGroup(address, networkInterface, sourceAddress, future);
    }
}
