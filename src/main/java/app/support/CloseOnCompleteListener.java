package app.support;

import app.support.cPN;

public class CloseOnCompleteListener implements CompletionListener2 {

    final WebSocketClientHandshaker2 owner;
    final String expectedSubprotocol;
    final cPN promise;

    CloseOnCompleteListener(WebSocketClientHandshaker2 owner, String expectedSubprotocol, cPN promise) {
        this.owner = owner;
        this.expectedSubprotocol = expectedSubprotocol;
        this.promise = promise;
    }

    /** При успехе обновляет конвейер канала и подтверждает promise, иначе передаёт в него причину ошибки. */
    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if (future.isSuccess()) {
            // The handler named by expectedSubprotocol is removed before the promise completes, so
            // waiters see the updated pipeline.
            future.channel().pipeline().remove(expectedSubprotocol);
            promise.q();
        } else {
            // On failure the pipeline is left unchanged.
            promise.d(future.cause());
        }
    }
}
