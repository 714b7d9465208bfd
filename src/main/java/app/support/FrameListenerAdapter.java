package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;

// netty's Http2EventAdapter, written from its callers: the tree's frame callbacks under netty's names
public class FrameListenerAdapter extends Http2FrameAdapter implements Handler2 {

    @Override
    public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
            boolean endOfStream) throws Http2Exception {
        onHeadersRead(ctx, streamId, headers, padding, endOfStream);
    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int streamDependency,
            short weight, boolean exclusive, int padding, boolean endOfStream) throws Http2Exception {
        onHeadersRead(ctx, streamId, headers, streamDependency, weight, exclusive, padding, endOfStream);
    }

    @Override
    public void onPriorityRead(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers,
            int padding) throws Http2Exception {
        onPushPromiseRead(ctx, streamId, promisedStreamId, headers, padding);
    }

    @Override
    public void onPingRead(ChannelContext3 ctx, int streamId, long errorCode) throws Http2Exception {
        onRstStreamRead(ctx, streamId, errorCode);
    }

    public void onHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
            boolean endOfStream) throws Http2Exception {
    }

    public void onHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int streamDependency,
            short weight, boolean exclusive, int padding, boolean endOfStream) throws Http2Exception {
    }

    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers,
            int padding) throws Http2Exception {
    }

    public void onRstStreamRead(ChannelContext3 ctx, int streamId, long errorCode) throws Http2Exception {
    }

    @Override
    public void onStreamAdded(Http2Stream2 stream) {
    }

    @Override
    public void onStreamActivated(Http2Stream2 stream) {
    }

    @Override
    public void onStreamChanged(Http2Stream2 stream) {
    }

    @Override
    public void onStreamClosed(Http2Stream2 stream) {
    }

    @Override
    public void onStreamRemoved(Http2Stream2 stream) {
    }

    @Override
    public void onSignalSent(int streamId, long code, ReferenceCountedBuffer2 data) {
    }

    @Override
    public void onSignalReceived(int streamId, long code, ReferenceCountedBuffer2 data) {
    }
}
