/*
 * Wraps a deferred deregistration: when run, it casts the channel's unsafe to
 * AbstractChannelUnsafe and deregisters with the stored promise.
 */
package app.support;

public class PendingDispatchTask implements Runnable {
    final ChannelOwner channel;
    final ChannelPromise promise;

    PendingDispatchTask(ChannelOwner channel, ChannelPromise promise) {
        this.channel = channel;
        this.promise = promise;
    }

    @Override
    public void run() {
        ((AbstractChannelUnsafe) channel.unsafe()).deregister(promise);
    }
}
