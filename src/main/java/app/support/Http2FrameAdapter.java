/*
 * Gives each FrameHandler callback shown here an empty body, letting a subclass override only the
 * callbacks it needs. onDataRead is the only one that returns a value.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Exception;

public class Http2FrameAdapter implements FrameHandler {
    /**
     * An empty body means the frame is ignored, with no state change and no exception.
     */
    @Override
    public void onPingRead(ChannelContext3 ctx, int type, long reserved) throws Http2Exception {
    }

    @Override
    public void onFrameHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int total, boolean r) throws Http2Exception {
    }

    @Override
    public void onGoAwayRead(ChannelContext3 ctx, int r, long window, ReferenceCountedBuffer2 reserved) throws Http2Exception {
    }

    @Override
    public void onSettingsAckRead(ChannelContext3 ctx) throws Http2Exception {
    }

    @Override
    public void onWeightRead(ChannelContext3 ctx, int r, int streamId, short curr, boolean type) throws Http2Exception {
    }

    @Override
    public void onWindowUpdateRead(ChannelContext3 ctx, long r) throws Http2Exception {
    }

    @Override
    public void onRstStreamRead(ChannelContext3 ctx, int streamId, int curr) throws Http2Exception {
    }

    @Override
    public void onSettingsRead(ChannelContext3 ctx, Http2Settings settings) throws Http2Exception {

    }

    @Override
    public void onPingAckRead(ChannelContext3 ctx, long r) throws Http2Exception {

    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int r1, Http2Headers headers, int r3, short top, boolean curr, int tail, boolean endOfHeaders) throws Http2Exception {

    }

    @Override
    public void onHeadersRead(ChannelContext3 ctx, byte r, int r1, BitFlags headers, ReferenceCountedBuffer2 endOfHeaders) {

    }

    @Override
    public void onPriorityRead(ChannelContext3 ctx, int r, int streamId, Http2Headers headers, int total) throws Http2Exception {

    }

    /**
     * Returns the data buffer's writer index plus the int argument and changes nothing: for
     * example, a writer index of 40 and 8 gives 48.
     */
    @Override
    public int onDataRead(ChannelContext3 ctx, int r, ReferenceCountedBuffer2 data, int buffer, boolean curr) throws Http2Exception {
        return data.writerIndex() + buffer;
    }
}
