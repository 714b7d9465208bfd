/*
 * Runnable that stores the arguments of one multicast group join and, when run, passes them
 * unchanged to joinGroup on the given MulticastChannel, so the join can be deferred and run later
 * on any thread.
 */
package app.support;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class MulticastJoinTask implements Runnable {

    final InetAddress group;
    final NetworkInterface networkInterface;
    final InetAddress source;
    final ChannelPromise promise;
    final MulticastChannel joiner;

    MulticastJoinTask(MulticastChannel joiner, InetAddress group, NetworkInterface networkInterface,
            InetAddress source, ChannelPromise promise) {
        this.joiner = joiner;
        this.group = group;
        this.networkInterface = networkInterface;
        this.source = source;
        this.promise = promise;
    }

    @Override
    public void run() {
        // The outcome of the join is reported through the promise, not returned.
        joiner.joinGroup(group, networkInterface, source, promise);
    }
}
