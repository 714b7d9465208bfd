/*
 * On a successful operation, stores its channel in the worker's channel field; on failure,
 * detaches the worker instead.
 */
package app.support;

public class ResultAdapter implements CompletionListener2 {
    final EventLoopWorker worker;

    ResultAdapter(EventLoopWorker worker) {
        this.worker = worker;
    }

    @Override
    public void operationComplete(ChannelFutureExt f) throws Exception {
        if (f.isSuccess()) {
            worker.channel = f.channel();
        } else {
            worker.detach();
        }
    }
}
