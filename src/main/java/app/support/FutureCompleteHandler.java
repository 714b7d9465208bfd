/*
 * Completion listener that stores the future's channel in the worker's channel field on success,
 * and otherwise calls detach on the worker.
 */
package app.support;

public class FutureCompleteHandler implements CompletionListener2 {
    final EventLoopWorker target;

    FutureCompleteHandler(EventLoopWorker target) {
        this.target = target;
    }

    public void operationComplete(ChannelFutureExt future)
            throws Exception {
        boolean bool = future.isSuccess();
        if (bool) {
            target.channel = future.channel();
        } else {
            target.detach();
        }
    }
}
