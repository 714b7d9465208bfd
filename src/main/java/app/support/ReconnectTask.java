/*
 * Queued HTTP/2 headers write. It keeps the headers, end-of-stream flag, padding, weight and
 * exclusive flag. When run, it validates the write against the stream, registers itself on its
 * future and delegates the write to the owner's encoder. Errors go to the owner's error handler,
 * and the future is failed.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

public final class ReconnectTask extends AbstractStreamSubscription {
    private final Http2Headers settings;
    private final boolean enabled;
    private final int count;
    private final short code;
    private final boolean verbose;
    final StreamController owner2;

    ReconnectTask(StreamController owner, Http2Stream2 stream, Http2Headers headers, boolean endOfStream, int padding, short weight, boolean exclusive, int streamDependency, boolean protocolSubscription, ChannelPromise promise) {
        super(owner, stream, streamDependency, protocolSubscription, promise.unvoid());
        this.owner2 = owner;
        this.settings = headers;
        this.enabled = endOfStream;
        this.count = padding;
        this.code = weight;
        this.verbose = exclusive;
    }

    @Override
    public void onProgress(ChannelContext3 ctx, int pass) {
        // Validation runs before the write, but its result is applied to the stream's local flag
        // only when the delegated write's future has no failure cause.
        boolean needFlush = StreamController.validateWrite(this.context, this.settings, this.owner2.connection.isServer(), this.flushed);
        // Listens on its own future so that it is notified when the write completes.
        this.future.addListener(this);
        if (StreamController.delegateWrite(this.owner2.encoder, ctx, this.context.getStreamId(), this.settings, this.enabled, this.count, this.code, this.verbose, this.bufferLimit, this.flushed, this.future).cause() == null) {
            this.context.updateLocalFlag(needFlush);
        }
    }

    @Override
    public void onError(ChannelContext3 ctx, Throwable cause) {
        // A null context skips the error handler, but the future is failed in every case.
        if (ctx != null) {
            this.owner2.errorHandler.onError(ctx, true, cause);
        }
        this.future.fail(cause);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean onSwitch(ChannelContext3 ctx, TransferListener listener) {
        return false;
    }
}
