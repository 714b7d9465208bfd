/*
 * When a future fails, removes the target handler from the channel's metadata; a successful
 * completion leaves the metadata unchanged.
 */
package app.support;

public class CloseOnFailureListener implements CompletionListener2 {

    final ChannelHandlerLike target;

    CloseOnFailureListener(ChannelHandlerLike target) {
        this.target = target;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (!future.isSuccess()) {
            future.channel().metadata().remove(target);
        }
    }
}
