package app.support;

import io.netty.handler.codec.http2.Http2Exception;

// netty's DefaultHttp2FrameReader.HeadersContinuation, written from its callers
public abstract class FrameListenerBase {
    private final Http2WindowBuffer builder;

    FrameListenerBase(DefaultFrameDecoder owner) {
        builder = new Http2WindowBuffer(owner);
    }

    abstract int getStreamId();

    abstract void onData(boolean endOfHeaders, ReferenceCountedBuffer2 fragment, int len, FrameHandler handler)
            throws Http2Exception;

    final Http2WindowBuffer window() {
        return builder;
    }

    final void close() {
        builder.releaseBuffer();
    }
}
