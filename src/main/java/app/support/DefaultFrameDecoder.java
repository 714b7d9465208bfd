package app.support;

import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameTypes;
import io.netty.handler.codec.http2.Http2Settings;

// netty's DefaultHttp2FrameReader, written from its callers
public class DefaultFrameDecoder implements FrameWriter3, ServiceProvider, WindowController2 {
    final HeaderStreamRegistry stream = new HeaderCompressor();
    FrameListenerBase pending;
    int streamId;
    private boolean readingHeaders = true;
    private boolean readError;
    private byte frameType;
    private BitFlags flags;
    private int payloadLength;
    private int maxFrameSize = Http2CodecUtil.DEFAULT_MAX_FRAME_SIZE;

    @Override
    public void writeFrame(ChannelContext3 ctx, ReferenceCountedBuffer2 input, FrameHandler listener)
            throws Http2Exception {
        if (readError) {
            input.skipBytes(input.readableBytes());
            return;
        }
        try {
            do {
                if (readingHeaders) {
                    if (input.readableBytes() < Http2CodecUtil.FRAME_HEADER_LENGTH) {
                        return;
                    }
                    payloadLength = input.readableEnd();
                    if (payloadLength > maxFrameSize) {
                        throw Http2Exception.connectionError(Http2Error.FRAME_SIZE_ERROR,
                                "Frame length: %d exceeds maximum: %d", payloadLength, maxFrameSize);
                    }
                    frameType = input.readByte();
                    flags = new BitFlags(input.getShortLE());
                    streamId = Http2Util.streamIdOf(input);
                    readingHeaders = false;
                }
                if (input.readableBytes() < payloadLength) {
                    return;
                }
                ReferenceCountedBuffer2 payload = input.readSlice(payloadLength);
                readingHeaders = true;
                verifyFrame();
                readPayload(ctx, payload, listener);
            } while (input.isReadable());
        } catch (Http2Exception e) {
            readError = !Http2Exception.isStreamError(e);
            throw e;
        } catch (RuntimeException | Error e) {
            readError = true;
            throw e;
        }
    }

    private void verifyFrame() throws Http2Exception {
        if ((frameType == Http2FrameTypes.CONTINUATION) != (pending != null)
                || pending != null && pending.getStreamId() != streamId) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
                    "Frame of type %d on stream %d out of a header block", frameType, streamId);
        }
        switch (frameType) {
            case Http2FrameTypes.DATA:
                check(true, flags.lockedValue(), maxFrameSize);
                break;
            case Http2FrameTypes.HEADERS:
                check(true, flags.lockedValue() + flags.hiddenValue(), maxFrameSize);
                break;
            case Http2FrameTypes.PRIORITY:
                check(true, 5, 5);
                break;
            case Http2FrameTypes.RST_STREAM:
            case Http2FrameTypes.WINDOW_UPDATE:
                check(frameType == Http2FrameTypes.RST_STREAM || streamId != 0, 4, 4);
                break;
            case Http2FrameTypes.SETTINGS:
                check(false, 0, flags.isActive() || payloadLength % 6 != 0 ? 0 : maxFrameSize);
                break;
            case Http2FrameTypes.PUSH_PROMISE:
                check(true, flags.lockedValue() + 4, maxFrameSize);
                break;
            case Http2FrameTypes.PING:
                check(false, 8, 8);
                break;
            case Http2FrameTypes.GO_AWAY:
                check(false, 8, maxFrameSize);
                break;
            case Http2FrameTypes.CONTINUATION:
                check(true, 0, maxFrameSize);
                break;
            default:
                break;
        }
    }

    private void check(boolean onStream, int min, int max) throws Http2Exception {
        if (onStream != (streamId != 0)) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
                    "Frame of type %d has invalid stream id %d", frameType, streamId);
        }
        if (payloadLength < min || payloadLength > max) {
            throw Http2Exception.connectionError(Http2Error.FRAME_SIZE_ERROR,
                    "Frame of type %d has invalid length %d", frameType, payloadLength);
        }
    }

    private void readPayload(ChannelContext3 ctx, ReferenceCountedBuffer2 payload, FrameHandler listener)
            throws Http2Exception {
        switch (frameType) {
            case Http2FrameTypes.DATA: {
                int padding = readPadding(payload);
                ReferenceCountedBuffer2 data = payload.readSlice(unpadded(payload.readableBytes(), padding));
                listener.onDataRead(ctx, streamId, data, padding, flags.isActive());
                break;
            }
            case Http2FrameTypes.HEADERS: {
                int padding = readPadding(payload);
                if (flags.isHidden()) {
                    long word = payload.readUnsignedInt();
                    int dependency = dependency(word);
                    short weight = (short) (payload.getShortLE() + 1);
                    pending = new DataFrameWriter2(this, streamId, ctx, dependency, weight, word >= 0x80000000L,
                            padding, flags);
                } else {
                    pending = new DataFrameListener(this, streamId, ctx, padding, flags);
                }
                readFragment(payload, padding, listener);
                break;
            }
            case Http2FrameTypes.PRIORITY: {
                long word = payload.readUnsignedInt();
                int dependency = dependency(word);
                listener.onWeightRead(ctx, streamId, dependency, (short) (payload.getShortLE() + 1),
                        word >= 0x80000000L);
                break;
            }
            case Http2FrameTypes.RST_STREAM:
                listener.onPingRead(ctx, streamId, payload.readUnsignedInt());
                break;
            case Http2FrameTypes.SETTINGS:
                readSettings(ctx, payload, listener);
                break;
            case Http2FrameTypes.PUSH_PROMISE: {
                int padding = readPadding(payload);
                pending = new PaddedDataFrameWriter(this, streamId, ctx, Http2Util.streamIdOf(payload), padding);
                readFragment(payload, padding, listener);
                break;
            }
            case Http2FrameTypes.PING: {
                long data = payload.readUnsignedInt() << 32 | payload.readUnsignedInt();
                if (flags.isActive()) {
                    listener.onWindowUpdateRead(ctx, data);
                } else {
                    listener.onPingAckRead(ctx, data);
                }
                break;
            }
            case Http2FrameTypes.GO_AWAY: {
                int lastStreamId = Http2Util.streamIdOf(payload);
                long errorCode = payload.readUnsignedInt();
                listener.onGoAwayRead(ctx, lastStreamId, errorCode, payload.readSlice(payload.readableBytes()));
                break;
            }
            case Http2FrameTypes.WINDOW_UPDATE: {
                int increment = Http2Util.streamIdOf(payload);
                if (increment == 0) {
                    String message = "Received WINDOW_UPDATE with delta 0 for stream: %d";
                    throw streamId == 0
                            ? Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, message, streamId)
                            : Http2Exception.streamError(streamId, Http2Error.PROTOCOL_ERROR, message, streamId);
                }
                listener.onRstStreamRead(ctx, streamId, increment);
                break;
            }
            case Http2FrameTypes.CONTINUATION:
                readFragment(payload, 0, listener);
                break;
            default:
                listener.onHeadersRead(ctx, frameType, streamId, flags, payload.readSlice(payload.readableBytes()));
                break;
        }
    }

    private int dependency(long word) throws Http2Exception {
        int dependency = (int) (word & 0x7FFFFFFFL);
        if (dependency == streamId) {
            throw Http2Exception.streamError(streamId, Http2Error.PROTOCOL_ERROR, "A stream cannot depend on itself.");
        }
        return dependency;
    }

    private void readFragment(ReferenceCountedBuffer2 payload, int padding, FrameHandler listener)
            throws Http2Exception {
        boolean endOfHeaders = flags.isVerified();
        pending.onData(endOfHeaders, payload, unpadded(payload.readableBytes(), padding), listener);
        if (endOfHeaders) {
            close();
        }
    }

    private void readSettings(ChannelContext3 ctx, ReferenceCountedBuffer2 payload, FrameHandler listener)
            throws Http2Exception {
        if (flags.isActive()) {
            listener.onSettingsAckRead(ctx);
            return;
        }
        Http2Settings settings = new Http2Settings();
        for (int i = payloadLength / 6; i > 0; i--) {
            char id = payload.readChar();
            long value = payload.readUnsignedInt();
            try {
                settings.put(id, Long.valueOf(value));
            } catch (IllegalArgumentException e) {
                throw Http2Exception.connectionError(id == Http2CodecUtil.SETTINGS_INITIAL_WINDOW_SIZE
                        ? Http2Error.FLOW_CONTROL_ERROR : Http2Error.PROTOCOL_ERROR, e, e.getMessage());
            }
        }
        listener.onSettingsRead(ctx, settings);
    }

    private int readPadding(ReferenceCountedBuffer2 payload) throws Http2Exception {
        if (!flags.isLocked()) {
            return 0;
        }
        int padding = payload.getShortLE() + 1;
        if (unpadded(payloadLength, padding) < 0) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, "Frame payload too small for padding.");
        }
        return padding;
    }

    private static int unpadded(int length, int padding) {
        return padding == 0 ? length : length - (padding - 1);
    }

    @Override
    public ServiceProvider settings() {
        return this;
    }

    @Override
    public WindowController2 getConfig() {
        return this;
    }

    @Override
    public StreamCounter getStorage() {
        return stream.getEncoder();
    }

    @Override
    public void setWindowSize(int max) throws Http2Exception {
        if (!Http2Util.isValidFrameSize(max)) {
            throw Http2Exception.streamError(streamId, Http2Error.FRAME_SIZE_ERROR,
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
        if (pending != null) {
            pending.close();
            pending = null;
        }
    }
}
