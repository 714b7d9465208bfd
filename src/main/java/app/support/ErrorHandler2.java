/*
 * Completion listener that passes a failed future's cause to the controller's error handler, with
 * the stored context and a true flag. A null cause means success, and then nothing happens.
 */
package app.support;

public class ErrorHandler2 implements CompletionListener2 {

    final StreamController handler;
    final ChannelContext3 ctx;

    ErrorHandler2(StreamController controller, ChannelContext3 ctx) {
        this.handler = controller;
        this.ctx = ctx;
    }

    /** Если операция завершилась с ошибкой, передаёт её причину обработчику ошибок. */
    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        Throwable t = future.cause();
        if (t != null) {
            handler.errorHandler.onError(ctx, true, t);
        }
    }
}
