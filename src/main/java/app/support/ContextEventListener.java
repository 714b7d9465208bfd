/*
 * Listener that deregisters the channel of the held ChannelFutureExt once the watched operation
 * completes, whatever its outcome, since the task is not inspected.
 */
package app.support;

public class ContextEventListener implements ResultFuture<Object> {

    final ChannelContext2 session;
    final ChannelFutureExt context;

    ContextEventListener(ChannelContext2 session, ChannelFutureExt context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public void operationComplete(PendingFuture task) {
        context.channel().deregister();
    }
}
