package app.support;

// netty's DefaultHttp2FrameWriter, written from its callers
import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameTypes;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.util.collection.CharObjectMap;

public class DefaultFrameWriter implements FrameEncoder2, FrameConfiguration, WindowController2 {
    private final Http2Handler headersEncoder;
    private int maxFrameSize = Http2CodecUtil.DEFAULT_MAX_FRAME_SIZE;

    public DefaultFrameWriter(CharSequenceMatcher headerSensitivityDetector, boolean ignoreMaxHeaderListSize) {
        this.headersEncoder = new DefaultHeadersEncoder(headerSensitivityDetector, ignoreMaxHeaderListSize);
    }

    @Override
    public FrameConfiguration configuration() {
        return this;
    }

    @Override
    public HeaderLimits headerLimits() {
        return headersEncoder.getStreamHandler();
    }

    @Override
    public WindowController2 windows() {
        return this;
    }

    @Override
    public void setWindowSize(int max) throws Http2Exception {
        if (!Http2Util.isValidFrameSize(max)) {
            throw Http2Exception.connectionError(Http2Error.FRAME_SIZE_ERROR,
                    "Invalid MAX_FRAME_SIZE specified in sent settings: %d", max);
        }
        maxFrameSize = max;
    }

    @Override
    public int getWindowSize() {
        return maxFrameSize;
    }

    @Override
    public void close() {
    }

    private static ReferenceCountedBuffer2 frame(ChannelContext3 ctx, int length, byte type, BitFlags flags, int streamId) {
        ReferenceCountedBuffer2 out = ctx.allocator().buffer(length + 9);
        Http2Util.writeFrameHeader(out, length, type, flags, streamId);
        return out;
    }

    private static void verifyStreamId(int streamId, int padding) {
        if (streamId <= 0) {
            throw new IllegalArgumentException("streamId: " + streamId + " (expected: > 0)");
        }
        if (padding < 0 || padding > 256) {
            throw new IllegalArgumentException("padding: " + padding + " (expected: 0 <= padding <= 256)");
        }
    }

    private static void copy(ReferenceCountedBuffer2 out, ReferenceCountedBuffer2 in, int length) {
        out.writeBytes(in, in.readerIndex(), length);
        in.skipBytes(length);
    }

    private static void pad(ReferenceCountedBuffer2 out, int padding) {
        if (padding > 0) {
            out.writeByte(padding - 1);
        }
    }

    private static void zeros(ReferenceCountedBuffer2 out, int padding) {
        for (int i = 1; i < padding; i++) {
            out.writeByte(0);
        }
    }

    @Override
    public ChannelFutureExt writeData(ChannelContext3 ctx, byte frameType, int streamId, BitFlags flags,
                                      ReferenceCountedBuffer2 payload, ChannelPromise promise) {
        try {
            ReferenceCountedBuffer2 out = frame(ctx, payload.readableBytes(), frameType, flags, streamId);
            out.writeBytes(payload);
            return ctx.write(out, promise);
        } catch (Throwable t) {
            return promise.setFailure(t);
        } finally {
            payload.release();
        }
    }

    @Override
    public ChannelFutureExt writeDataBuffer(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding,
                                            boolean endStream, ChannelPromise promise) {
        ReferenceCountedBuffer2 out = null;
        try {
            verifyStreamId(streamId, padding);
            int remaining = data.readableBytes();
            out = ctx.allocator().buffer(remaining + padding + 9);
            do {
                int dataBytes = Math.min(remaining, maxFrameSize);
                int paddingBytes = Math.min(padding, Math.max(0, maxFrameSize - 1 - dataBytes));
                remaining -= dataBytes;
                padding -= paddingBytes;
                BitFlags flags = new BitFlags().withEnabled(endStream && remaining == 0 && padding == 0)
                        .withLocked(paddingBytes > 0);
                Http2Util.writeFrameHeader(out, dataBytes + paddingBytes, Http2FrameTypes.DATA, flags, streamId);
                pad(out, paddingBytes);
                copy(out, data, dataBytes);
                zeros(out, paddingBytes);
            } while (remaining > 0 || padding > 0);
            return ctx.write(out, promise);
        } catch (Throwable t) {
            if (out != null) {
                out.release();
            }
            return promise.setFailure(t);
        } finally {
            data.release();
        }
    }

    private ChannelFutureExt writeHeaderBlock(ChannelContext3 ctx, byte type, int streamId, Http2Headers headers,
                                              int extra, int dependencyOrPromisedId, short weight, boolean exclusive,
                                              int padding, boolean endStream, ChannelPromise promise) {
        ReferenceCountedBuffer2 block = null;
        ReferenceCountedBuffer2 out = null;
        try {
            verifyStreamId(streamId, padding);
            block = ctx.allocator().buffer();
            headersEncoder.writeFrame(streamId, headers, block);
            int fragment = Math.min(block.readableBytes(), maxFrameSize - padding - extra);
            BitFlags flags = new BitFlags().withEnabled(endStream).withLocked(padding > 0)
                    .withHidden(type == Http2FrameTypes.HEADERS && extra > 0)
                    .withVerified(fragment == block.readableBytes());
            out = ctx.allocator().buffer(block.readableBytes() + padding + extra + 9);
            Http2Util.writeFrameHeader(out, fragment + padding + extra, type, flags, streamId);
            pad(out, padding);
            if (type == Http2FrameTypes.PUSH_PROMISE) {
                out.writeInt(dependencyOrPromisedId);
            } else if (extra > 0) {
                out.writeInt(exclusive ? (int) (0x80000000L | dependencyOrPromisedId) : dependencyOrPromisedId);
                out.writeByte(weight - 1);
            }
            copy(out, block, fragment);
            zeros(out, padding);
            while (block.isReadable()) {
                int length = Math.min(block.readableBytes(), maxFrameSize);
                Http2Util.writeFrameHeader(out, length, Http2FrameTypes.CONTINUATION,
                        new BitFlags().withVerified(length == block.readableBytes()), streamId);
                copy(out, block, length);
            }
            return ctx.write(out, promise);
        } catch (Throwable t) {
            if (out != null) {
                out.release();
            }
            return promise.setFailure(t);
        } finally {
            if (block != null) {
                block.release();
            }
        }
    }

    @Override
    public ChannelFutureExt writeHeaders(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
                                         boolean endStream, ChannelPromise promise) {
        return writeHeaderBlock(ctx, Http2FrameTypes.HEADERS, streamId, headers, 0, 0, (short) 0, false, padding,
                endStream, promise);
    }

    @Override
    public ChannelFutureExt writeHeadersWithPriority(ChannelContext3 ctx, int streamId, Http2Headers headers,
                                                     int streamDependency, short weight, boolean exclusive,
                                                     int padding, boolean endStream, ChannelPromise promise) {
        return writeHeaderBlock(ctx, Http2FrameTypes.HEADERS, streamId, headers, 5, streamDependency, weight,
                exclusive, padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writePushPromise(ChannelContext3 ctx, int streamId, int promisedStreamId,
                                             Http2Headers headers, int padding, ChannelPromise promise) {
        return writeHeaderBlock(ctx, Http2FrameTypes.PUSH_PROMISE, streamId, headers, 4, promisedStreamId,
                (short) 0, false, padding, false, promise);
    }

    @Override
    public ChannelFutureExt writePriority(ChannelContext3 ctx, int streamId, int streamDependency, short weight,
                                          boolean exclusive, ChannelPromise promise) {
        ReferenceCountedBuffer2 out = frame(ctx, 5, Http2FrameTypes.PRIORITY, new BitFlags(), streamId);
        out.writeInt(exclusive ? (int) (0x80000000L | streamDependency) : streamDependency);
        out.writeByte(weight - 1);
        return ctx.write(out, promise);
    }

    @Override
    public ChannelFutureExt writeRstStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise) {
        ReferenceCountedBuffer2 out = frame(ctx, 4, Http2FrameTypes.RST_STREAM, new BitFlags(), streamId);
        out.writeInt((int) errorCode);
        return ctx.write(out, promise);
    }

    @Override
    public ChannelFutureExt writeSettings(ChannelContext3 ctx, Http2Settings settings, ChannelPromise promise) {
        ReferenceCountedBuffer2 out = frame(ctx, settings.size() * 6, Http2FrameTypes.SETTINGS, new BitFlags(), 0);
        for (CharObjectMap.PrimitiveEntry<Long> entry : settings.entries()) {
            out.writeShort(entry.key());
            out.writeInt(entry.value().intValue());
        }
        return ctx.write(out, promise);
    }

    @Override
    public ChannelFutureExt writeSettingsAck(ChannelContext3 ctx, ChannelPromise promise) {
        return ctx.write(frame(ctx, 0, Http2FrameTypes.SETTINGS, new BitFlags().withActive(true), 0), promise);
    }

    @Override
    public ChannelFutureExt writePingData(ChannelContext3 ctx, boolean ack, long data, ChannelPromise promise) {
        ReferenceCountedBuffer2 out = frame(ctx, 8, Http2FrameTypes.PING, new BitFlags().withActive(ack), 0);
        out.writeLong(data);
        return ctx.write(out, promise);
    }

    @Override
    public ChannelFutureExt writeGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode,
                                        ReferenceCountedBuffer2 debugData, ChannelPromise promise) {
        try {
            ReferenceCountedBuffer2 out = frame(ctx, 8 + debugData.readableBytes(), Http2FrameTypes.GO_AWAY,
                    new BitFlags(), 0);
            out.writeInt(lastStreamId);
            out.writeInt((int) errorCode);
            out.writeBytes(debugData);
            return ctx.write(out, promise);
        } finally {
            debugData.release();
        }
    }

    @Override
    public ChannelFutureExt writePing(ChannelContext3 ctx, int streamId, int windowSizeIncrement,
                                      ChannelPromise promise) {
        ReferenceCountedBuffer2 out = frame(ctx, 4, Http2FrameTypes.WINDOW_UPDATE, new BitFlags(), streamId);
        out.writeInt(windowSizeIncrement);
        return ctx.write(out, promise);
    }
}
