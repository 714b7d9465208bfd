/*
 * Reacts only to a cancelled connect future: cancels any pending connect timeout without
 * interrupting it, drops the channel's pending connect promise, and force-closes the channel.
 * Other completions are ignored.
 */
package app.support;

public class ConnectCancelListener implements CompletionListener2 {
    final ConnectableChannelUnsafe owner;

    ConnectCancelListener(ConnectableChannelUnsafe nioUnsafe) {
        this.owner = nioUnsafe;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (future.isCancelled()) {
            if (this.owner.channel.connectTimeoutFuture != null) {
                this.owner.channel.connectTimeoutFuture.cancel(false);
            }
            // With the promise cleared, a later timeout run sees null and does nothing.
            this.owner.channel.connectPromise = null;
            this.owner.closeForcibly(this.owner.voidPromise());
        }
    }
}
