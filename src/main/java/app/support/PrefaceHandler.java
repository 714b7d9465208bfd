package app.support;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import java.util.List;

/**
 * Handles the connection preface and the first frame header.
 *
 * <p>Sends the preface and initial settings once the channel is active,
 * compares incoming bytes with the expected preface, checks that the next
 * frame is a SETTINGS frame and then hands off to the frame handler.
 */
public final class PrefaceHandler extends PaymentSession {
    private ReferenceCountedBuffer2 pending;
    private boolean initialized;
    final SessionBridge owner;
    /**
     * Settings are written here if the channel is already active; otherwise onActive writes them.
     */
    PrefaceHandler(SessionBridge bz, ChannelContext3 removedCtx) throws Exception {
        super(bz, null);
        owner = bz;
        // Preface bytes still expected from the peer; released once fully matched, on finish or on
        // close.
        pending = SessionBridge.prefaceBuffer(bz.encoder.connection());
        writeSettings(removedCtx);
    }

    /**
     * Release any pending preface buffer to free memory.
     *
     * <p>Releases the stored reference and clears the field.
     */
    private void releasePending() {
        // The null check and reset make this safe to call from both finish and onClose.
        if (pending != null) {
            pending.release();
            pending = null;
        }
    }

    /**
     * Checks the header of the first frame after the preface.
     *
     * <p>Returns `false` while fewer than 5 bytes are available; throws a
     * connection error unless the frame type is 4 and the flag bit 0 is clear.
     */
    private boolean checkFrameHeader(ReferenceCountedBuffer2 in) throws Http2Exception {
        // Returns false to wait for more bytes; nothing is consumed from the buffer here.
        if (in.readableBytes() < 5) {
            // Not enough data to determine the frame type. Wait for more.
            return false;
        }
        short frameType = (short) (in.byteAt(in.writableOffset() + 3) & 0xFF);
        short flags = (short) (in.byteAt(in.writableOffset() + 4) & 0xFF);
        // Type 4 is SETTINGS, and flag bit 0 is ACK, which the first frame after the preface must
        // not carry.
        if (frameType != 4 || (flags & 0x1) != 0) {
            throw Http2Exception.connectionError(
                    Http2Error.PROTOCOL_ERROR, StringTable.decode(76218), AsciiUtil.hexDump(in, in.writableOffset(), 5));
        }
        return true;
    }

    /**
     * Compare an incoming segment with the pending preface bytes.
     *
     * <p>Advances the input and pending buffers on match; returns `false` while
     * part of the preface is still missing and `true` when no pending preface
     * remains. Throws a connection error on a mismatch.
     */
    private boolean drainPreface(ReferenceCountedBuffer2 in) throws Http2Exception {
        if (pending == null) {
            return true;
        }
        int prefaceRemaining = pending.readableBytes();

        // Read at most the number of bytes we need to complete the preface.
        int bytesRead = Math.min(in.readableBytes(), prefaceRemaining);
        if (bytesRead != 0 &&
                AsciiUtil.emptyPayload(in, in.writableOffset(), pending, pending.writableOffset(), bytesRead)) {
            // Both buffers advance together, so a partial match resumes at the right offset on the
            // next call.
            in.slice(bytesRead);
            pending.slice(bytesRead);
            // Once no preface bytes remain, the buffer is released and nulled, so later calls
            // return true at once.
            if (!pending.isReadable()) {
                pending.release();
                pending = null;
                return true;
            }
            return false;
        }

        // Searches only the first 1024 bytes for PROTOCOL_MARKER; a hit raises a distinct error
        // carrying the text before it.
        int idx = AsciiUtil.indexOf(SessionBridge.PROTOCOL_MARKER,
                in.setBytesUntil(in.writableOffset(),
                        Math.min(in.readableBytes(), 1024)));
        if (idx != -1) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(76216),
                    in.getStringAt(in.writableOffset(), idx - in.writableOffset(), CharsetCoders.charsetSix));
        }

        // The incoming bytes do not match the preface.
        throw Http2Exception.connectionError(
                Http2Error.PROTOCOL_ERROR, StringTable.decode(76217),
                AsciiUtil.hexDump(in, in.writableOffset(), Math.min(in.readableBytes(), pending.readableBytes())));
    }

    private void writeSettings(ChannelContext3 eu) throws Exception {
        if (!initialized && eu.channel().isActive()) {
            // Set before writing so a later call from onActive, after the constructor ran, writes
            // nothing again.
            initialized = true;
            boolean ping = owner.connection().isServer();
            // The connection preface is written before the settings unless acting as server.
            if (!ping) {
                eu.write(Http2Util.constantBufferCopy()).addListener(CompletionListener2.CLOSE_ON_FAILURE);
            }
            owner.encoder.writeSettings(eu, owner.initialSettings, eu.newPromise())
                    .addListener(CompletionListener2.CLOSE_ON_FAILURE);
            if (!ping) {
                // The event fires only on the client side, after preface and settings are queued.
                owner.eventReceived(eu, EmptyUtil.INSTANCE);
            }
        }
    }

    @Override
    public void onActive(ChannelContext3 eu) throws Exception {
        writeSettings(eu);
        // When flushPreface is false, the queued preface and settings wait for a later flush.
        if (owner.flushPreface) {
            eu.flush();
        }
    }

    @Override
    public void handleMessage(ChannelContext3 channelHandlerContext, ReferenceCountedBuffer2 byteBuf, List<Object> list) throws Exception {
        try {
            // On an inactive channel the input is ignored and nothing is consumed.
            if (!channelHandlerContext.channel().isActive()) {
                return;
            }

            if (!drainPreface(byteBuf)) {
                return;
            }

            if (!checkFrameHeader(byteBuf)) {
                return;
            }
            // Preface complete: switch to the frame handler and pass the remaining bytes on.
            owner.byteDecoder = new ForwardingHandler(owner, null);
            owner.byteDecoder.handleMessage(channelHandlerContext, byteBuf, list);
        } catch (Throwable e) {
            // Delegate any failure to the owner's error handler.
            owner.onError(channelHandlerContext, false, e);
        }
    }

    @Override
    public void finish(ChannelContext3 ctx) throws Exception {
        // Release before delegating, so the pending preface buffer is freed on finish.
        releasePending();
        super.finish(ctx);
    }

    @Override
    public boolean isKeepAlive() {
        // Reports true only after the settings have been written.
        return initialized;
    }

    @Override
    public void onClose(ChannelContext3 ctx) throws Exception {
        releasePending();
    }
}
