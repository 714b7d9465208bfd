/*
 * Completion listener that, when the future completes, passes that future and the stored promise
 * to the channel's chainFlushPromise.
 */
package app.support;

public class ChannelCallback implements CompletionListener2 {

    final AbstractEpollStreamChannel channel;

    final ChannelPromise handler;

    ChannelCallback(AbstractEpollStreamChannel channel, ChannelPromise handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        this.channel.chainFlushPromise(future, this.handler);
    }
}
