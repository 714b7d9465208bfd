/*
 * When a future completes successfully, inserts the context's decoder after the pipeline's
 * UrlWriter, or after its PooledChannelHandler if there is no UrlWriter, and then succeeds the
 * promise. A failed future, or a pipeline with neither handler, fails the promise instead.
 */
package app.support;

public class ConnectListener2 implements CompletionListener2 {
    final ChannelContext2 context;
    final ChannelPromise promise;
    ConnectListener2(ChannelContext2 context2, ChannelPromise entityCode) {
        context=context2;
        promise=entityCode;
    }
    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (future.isSuccess()) {
            Pipeline pipeline = future.channel().pipeline();
            ChannelContext3 head = pipeline.get(UrlWriter.class);
            if (head == null) {
                head = pipeline.get(PooledChannelHandler.class);
            }
            if (head == null) {
                promise.setFailure(new IllegalStateException(StringTable.decode(23089)));
                return;
            }
            String key = head.name();
            FrameDecoder delegate = context.decoder();
            pipeline.addAfter(key, StringTable.decode(23090), delegate);
            promise.setSuccess();
        } else {
            promise.setFailure(future.cause());
        }
    }
}
