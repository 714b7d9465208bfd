/*
 * A Runnable that, when run, removes the stored context's handler from the stored pipeline.
 */
package app.support;

public class ResponseTask implements Runnable {
    final ChannelContext2 context;
    final Pipeline pipeline;
    final ChannelContext3 request;

    ResponseTask(ChannelContext2 context1, Pipeline r, ChannelContext3 addr) {
        context = context1;
        pipeline = r;
        request = addr;
    }

    @Override
    public void run() {
        pipeline.remove(request.handler());
    }
}
