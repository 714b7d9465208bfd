package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;

// netty's AbstractHttp2StreamChannel.Http2ChannelUnsafe, the HTTP/2 child stream channel's unsafe
public class SessionOwner extends AbstractChannelUnsafe {
    final StreamChannelBase channel;

    SessionOwner(StreamChannelBase channel) {
        super((BaseChannel) channel);
        this.channel = channel;
    }

    @Override
    public void connect(SocketAddress remote, SocketAddress local, ChannelPromise promise) {
        promise.setFailure(new UnsupportedOperationException());
    }

    void completePromise(ChannelPromise promise) {
        safeSetSuccess(promise);
    }

    void transferProgressive(ChannelFutureExt future, ChannelPromise promise) {
        Throwable cause = future.cause();
        if (cause == null) {
            promise.setSuccess();
        } else {
            close(voidPromise());
            promise.setFailure(wrapStreamClosedError(cause));
        }
    }

    void handle(ChannelFutureExt future, ChannelPromise promise) {
        Throwable cause = future.cause();
        if (cause == null) {
            promise.setSuccess();
            return;
        }
        Throwable error = wrapStreamClosedError(cause);
        if (error instanceof IOException) {
            if (channel.channelConfig().isAutoClose()) {
                close(voidPromise());
            } else {
                channel.activate();
            }
        }
        promise.setFailure(error);
    }

    private static Throwable wrapStreamClosedError(Throwable cause) {
        if (cause instanceof Http2Exception && ((Http2Exception) cause).error() == Http2Error.STREAM_CLOSED) {
            return new ClosedChannelException().initCause(cause);
        }
        return cause;
    }
}
