package app.support;

import io.netty.handler.codec.http.websocketx.CorruptedWebSocketFrameException;
import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;
import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;
import java.util.List;

// netty's WebSocket08FrameDecoder, written for the tree's buffers and frames
public class WebSocket08FrameDecoder extends FrameDecoderBase {
    private static final int HEADER = 0, LENGTH = 1, MASK = 2, PAYLOAD = 3, CORRUPT = 4;

    private final WebSocketDecoderConfig config;
    private int state = HEADER;
    private boolean fin;
    private int rsv;
    private int opcode;
    private boolean masked;
    private int lengthBytes;
    private long length;
    private final byte[] mask = new byte[4];
    private int fragmentedFramesCount;
    private boolean receivedClosingHandshake;

    public WebSocket08FrameDecoder(WebSocketDecoderConfig config) {
        this.config = Preconditions2.checkNotNull(config, "decoderConfig");
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        if (receivedClosingHandshake || state == CORRUPT) {
            in.skipBytes(in.readableBytes());
            return;
        }
        if (state == HEADER) {
            if (in.readableBytes() < 2) {
                return;
            }
            int b = in.readByte();
            fin = (b & 0x80) != 0;
            rsv = (b & 0x70) >> 4;
            opcode = b & 0x0F;
            b = in.readByte();
            masked = (b & 0x80) != 0;
            length = b & 0x7F;
            if (rsv != 0 && !config.allowExtensions()) {
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "RSV != 0 and no extension negotiated, RSV:" + rsv);
            } else if (!config.allowMaskMismatch() && config.expectMaskedFrames() != masked) {
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "received a frame that is not masked as expected");
            } else if (opcode > 7) {
                if (!fin) {
                    protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "fragmented control frame");
                } else if (length > 125) {
                    protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "control frame with payload length > 125 octets");
                } else if (opcode != 8 && opcode != 9 && opcode != 10) {
                    protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "control frame using reserved opcode " + opcode);
                } else if (opcode == 8 && length == 1) {
                    protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "received close control frame with payload len 1");
                }
            } else if (opcode > 2) {
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "data frame using reserved opcode " + opcode);
            } else if (fragmentedFramesCount == 0 && opcode == 0) {
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "received continuation data frame outside fragmented message");
            } else if (fragmentedFramesCount != 0 && opcode != 0) {
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "received non-continuation data frame while inside fragmented message");
            }
            lengthBytes = length == 126 ? 2 : length == 127 ? 8 : 0;
            if (lengthBytes != 0) {
                length = 0;
            }
            state = LENGTH;
        }
        if (state == LENGTH) {
            if (in.readableBytes() < lengthBytes) {
                return;
            }
            for (int i = 0; i < lengthBytes; i++) {
                length = length << 8 | (in.readByte() & 0xFF);
            }
            if (lengthBytes == 2 && length < 126 || lengthBytes == 8 && length < 65536) {
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "invalid data frame length (not using minimal length encoding)");
            } else if (length < 0 || length > config.maxFramePayloadLength()) {
                protocolViolation(ctx, in, WebSocketCloseStatus.MESSAGE_TOO_BIG, "Max frame length of " + config.maxFramePayloadLength() + " has been exceeded.");
            }
            state = MASK;
        }
        if (state == MASK) {
            if (masked) {
                if (in.readableBytes() < 4) {
                    return;
                }
                for (int i = 0; i < 4; i++) {
                    mask[i] = in.readByte();
                }
            }
            state = PAYLOAD;
        }
        if (in.readableBytes() < length) {
            return;
        }
        byte[] payload = new byte[(int) length];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (masked ? in.readByte() ^ mask[i & 3] : in.readByte());
        }
        state = HEADER;
        ReferenceCountedBuffer2 data = BufferFactory6.wrap(payload);
        if (opcode == 9) {
            out.add(new PingFrame(fin, rsv, data));
        } else if (opcode == 10) {
            out.add(new PongFrame(fin, rsv, data));
        } else if (opcode == 8) {
            receivedClosingHandshake = true;
            if (payload.length >= 2 && !WebSocketCloseStatus.isValidStatusCode((payload[0] & 0xFF) << 8 | payload[1] & 0xFF)) {
                data.release();
                protocolViolation(ctx, in, WebSocketCloseStatus.PROTOCOL_ERROR, "Invalid close frame getStatus code");
            }
            out.add(new PrefixedStringBuf(fin, rsv, data));
        } else {
            fragmentedFramesCount = fin ? 0 : fragmentedFramesCount + 1;
            out.add(opcode == 1 ? new StringByteBuf(fin, rsv, data)
                    : opcode == 2 ? new BinaryFrame(fin, rsv, data) : new ContinuationFrame(fin, rsv, data));
        }
    }

    private void protocolViolation(ChannelContext3 ctx, ReferenceCountedBuffer2 in, WebSocketCloseStatus status, String reason) {
        state = CORRUPT;
        in.skipBytes(in.readableBytes());
        if (ctx.channel().isActive() && config.closeOnProtocolViolation()) {
            Object closeMessage = receivedClosingHandshake ? BufferFactory6.EMPTY_BUFFER : new PrefixedStringBuf(status, reason);
            ctx.writeAndFlush(closeMessage).addListener(CompletionListener2.CLOSE);
        }
        throw new CorruptedWebSocketFrameException(status, reason);
    }
}
