/*
 * Adapts a CompletionListener2 callback to EncoderConfig. When the future completes, the future is
 * handed to handleFuture, and any exception thrown there propagates to the caller.
 */
package app.support;

public class ForwardingEventListener
        implements CompletionListener2 {
    final EncoderConfig handler;

    ForwardingEventListener(EncoderConfig handler) {
        this.handler = handler;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        handler.handleFuture(future);
    }
}
