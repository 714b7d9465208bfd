/*
 * Completion listener for a channel future. On success it removes the stored subprotocol key from
 * the channel's metadata and then completes the held promise. On failure it fails that promise
 * with the future's cause.
 */
package app.support;

public class CloseOnCompleteListener implements CompletionListener2 {

    final WebSocketClientHandshaker2 owner;
    final String expectedSubprotocol;
    final ChannelPromise promise;

    CloseOnCompleteListener(WebSocketClientHandshaker2 owner, String expectedSubprotocol, ChannelPromise promise) {
        this.owner = owner;
        this.expectedSubprotocol = expectedSubprotocol;
        this.promise = promise;
    }

    /** При успехе обновляет конвейер канала и подтверждает promise, иначе передаёт в него причину ошибки. */
    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if (future.isSuccess()) {
            // The metadata entry is removed before setSuccess, so it is already gone when the
            // promise completes.
            future.channel().metadata().remove(expectedSubprotocol);
            promise.setSuccess();
        } else {
            promise.setFailure(future.cause());
        }
    }
}
