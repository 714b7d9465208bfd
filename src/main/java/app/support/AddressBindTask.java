/*
 * Wraps a group join as a Runnable. The endpoint, group address and promise are fixed at
 * construction, and run calls the promise-taking join on whichever thread executes the task.
 */
package app.support;

import java.net.InetAddress;

public class AddressBindTask implements Runnable {
    final ChannelEndpoint target;
    final InetAddress address;
    final ChannelPromiseExt promise;
    AddressBindTask(ChannelEndpoint target, InetAddress address, ChannelPromiseExt promise) {
        this.target = target;
        this.address = address;
        this.promise = promise;
    }

    @Override
    public void run() {
        target.join(address, promise);
    }
}
