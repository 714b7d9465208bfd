/*
 * Encodes outbound HTTP-style messages into buffers for the channel: headers come from the
 * subclass's writeHeaders, followed by the body as plain bytes or as size-prefixed chunks. write
 * checks acceptsOutbound, runs encode into the per-instance pendingOutput list, then writes every
 * produced item using the caller's promise. encodeState carries the body mode between calls: a
 * RequestOptions2 without trailing content sets it to 1 (plain), 2 (chunked transfer encoding) or
 * 3 (isChunkedMessage true). Later body pieces are encoded in that mode, and trailing content
 * returns it to 0, the idle state in which a new message may start.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.EncoderException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MessageEncoder6<H extends RequestOptions2>
        extends MessageEncoder7<Object> {

    private static final int INITIAL_STATE = 0;
    private static final int ZERO_STATE = 0;
    /**
     * Value of encodeState between messages; INITIAL_STATE and ZERO_STATE hold the same 0.
     */
    private static final int IDLE_STATE = 0;
    private static final int EMPTY_REGION_COUNT = 0;
    private static final int MIN_REGION_COUNT = 0;
    private static final int ZERO_OFFSET = 0;

    private static final float ZERO_RATIO = 0.0f;

    private static final float ZERO_SCALE = 0.0f;

    private static final float ZERO_FACTOR = 0.0f;

    private static final float ZERO_WEIGHT = 0.0f;

    /**
     * Content whose writerIndex equals this is treated as having no body.
     */
    static final int EMPTY_LENGTH = 0;

    static {
        ClassRegistry.register(MessageEncoder6.class, 707);
    }

    private static final byte[] HEADER_BYTES = {48, 13, 10, 13, 10};

    /**
     * Shared by every encoder instance, unreleasable and read-only; each use adds
     * CRLF_BYTES.resetAll() after a chunk's data.
     */
    private static final ReferenceCountedBuffer2 CRLF_BYTES = BufferFactory6.unreleasableBuffer(BufferFactory6
            .directBuffer(2)
            .writeByte(0xd)
            .writeByte(0xa)).toReadOnly();
    /**
     * Shared the same way; added to end a mode 2 body when trailers are empty or when
     * TrailingContent.EMPTY arrives.
     */
    private static final ReferenceCountedBuffer2 LAST_CHUNK_BYTES = BufferFactory6.unreleasableBuffer(BufferFactory6
            .directBuffer(HEADER_BYTES.length)
            .writeArray(HEADER_BYTES)).toReadOnly();

    /**
     * 0 when idle, otherwise the body mode 1, 2 or 3 chosen by the last header written.
     */
    private int encodeState = INITIAL_STATE;

    /**
     * Running estimates that size the next header buffer and the next trailer buffer, each updated
     * as 0.8 × old + 0.2 × estimateSize(bytes written).
     */
    private float sizeEstimate = 256f;
    private float sizeEstimateOther = 256f;
    /**
     * Reused for every write and cleared by flushPending, so it is empty between calls.
     */
    private final List<Object> pendingOutput = new ArrayList<>();

    /**
     * Adds a third to a size: 300 gives (300 << 2) / 3 = 1200 / 3 = 400.
     */
    private static int estimateSize(int size) {
        return (size << 2) / 3;
    }

    /**
     * Ends the current body for TrailingContent.EMPTY. Modes 1 and 3 add an empty buffer and mode
     * 2 adds the last-chunk bytes; the returned 0 becomes the new idle state, and any other state
     * throws Error.
     */
    private static int writeChunkTerminator(int state, List<Object> out) {
        switch (state) {
            case 1:
                out.add(BufferFactory6.EMPTY_BUFFER);
                return 0;
            case 2:
                out.add(LAST_CHUNK_BYTES.resetAll());
                return 0;
            case 3:
                out.add(BufferFactory6.EMPTY_BUFFER);
                return 0;
            default:
                throw new Error();
        }
    }

    /**
     * Allocates a buffer of the current sizeEstimate, calls writeHeaders, picks the body mode and
     * stores it in encodeState, then writes the request config's header pairs and a fixed two-byte
     * value. With sizeEstimate 256 and 300 bytes written, the estimate becomes 0.8 × 256 + 0.2 ×
     * 400 = 284.8.
     */
    private ReferenceCountedBuffer2 encodeMessage(ChannelContext3 ctx, H msg) throws Exception {
        ReferenceCountedBuffer2 buf = ctx.alloc().buffer(
                (int) sizeEstimate
        );
        // Encode the message.
        writeHeaders(buf, msg);

        // Mode 3 takes priority when isChunkedMessage is true, even if chunked transfer encoding
        // is also set.
        int chunkedMode = isChunkedMessage(msg)
                ? 3 : (TransferEncodingUtil.isChunked(msg)) ? 2 : 1;
        encodeState = chunkedMode;
        // Subclass hook; the default setChunked does nothing.
        setChunked(msg, chunkedMode == 3);
        encodeTrailers(msg.getRequestConfig(), buf);
        AsciiUtil.writeShortBE(buf, 3338);

        sizeEstimate = 0.8f * sizeEstimate + 0.2f * estimateSize(buf.writerIndex());
        return buf;
    }

    /**
     * Adds the header buffer, then the body according to the mode. Mode 1 merges the content or
     * follows with it, mode 2 writes it as chunk data plus trailers, and mode 3 adds only the
     * header buffer; any other mode throws Error.
     */
    private void encodeParts(int chunkedMode,
                             ChannelContext3 ctx,
                             ReferenceCountedBuffer2 buf,
                             ReferenceCountedBuffer2 byteBufOrText,
                             HttpHeaders content,
                             List<Object> out) {
        switch (chunkedMode) {
            case 1:
                // tryMergeInto returns false only for empty content, in which case buf is added
                // alone.
                if (!tryMergeInto(out, buf, byteBufOrText)) {
                    out.add(buf);
                }
                break;
            case 2:
                out.add(buf);
                encodeChunkData(
                        ctx,
                        byteBufOrText,
                        content,
                        out
                );
                break;
            case 3:
                out.add(buf);
                break;
            default:
                throw new Error();
        }
    }

    /**
     * Encodes a body piece with no header. Mode 1 adds the retained content, or an empty buffer
     * when nothing is readable; mode 2 frames it as a chunk; mode 3 adds only an empty buffer and
     * leaves the content out.
     */
    private void encodeBodyParts(int chunkedMode, ChannelContext3 ctx, List<Object> out, ReferenceCountedBuffer2 content, HttpHeaders trailers) {
        switch (chunkedMode) {
            case 1:
                if (content.isReadable()) {
                    // Retained because every caller releases the content's owner in its finally
                    // block.
                    out.add(content.retain());
                } else {
                    out.add(BufferFactory6.EMPTY_BUFFER);
                }
                break;
            case 2:
                encodeChunkData(
                        ctx,
                        content,
                        trailers,
                        out
                );
                break;
            case 3:
                out.add(BufferFactory6.EMPTY_BUFFER);
                break;
            default:
                throw new Error();
        }
    }

    /**
     * Writes size in lowercase hex followed by a fixed two-byte value; 300 becomes "12c" in a
     * buffer of 2 + 3 = 5 bytes.
     */
    private static void writeChunkSize(ChannelContext3 ctx, long size, List<Object> out) {
        String hex = Long.toHexString(size);
        ReferenceCountedBuffer2 buf = ctx.alloc().buffer(2 + hex.length());
        buf.writeCharSequence(hex, CharsetCoders.charsetSix);
        AsciiUtil.writeShortBE(buf, 3338);
        out.add(buf);
    }

    /**
     * Frames content as one chunk when writerIndex is above zero: size line, retained content,
     * then CRLF_BYTES. Non-null trailers then close the body through encodeTrailerBlock. With null
     * trailers, empty content is added as is and non-empty content gets nothing more.
     */
    private void encodeChunkData(ChannelContext3 ctx, ReferenceCountedBuffer2 content, HttpHeaders trailers, List<Object> out) {
        int length = content.writerIndex();
        if (length > EMPTY_LENGTH) {
            writeChunkSize(ctx, length, out);
            out.add(content.retain());
            out.add(CRLF_BYTES.resetAll());
        }

        if (trailers != null) {
            encodeTrailerBlock(ctx, trailers, out);
        } else if (length == EMPTY_LENGTH) {
            out.add(content.retain());
        }
    }

    /**
     * A plain buffer sent as body data. An unreadable buffer passes straight through; buf is
     * released here on every path, and the retain in each adding path keeps the added reference
     * alive.
     */
    private void encodeBuffer(ChannelContext3 ctx, ReferenceCountedBuffer2 buf, List<Object> out) {
        try {
            if (passThroughIfNotWritable(buf, out)) return;
            encodeBodyParts(encodeState, ctx, out, buf, null);
        } finally {
            buf.release();
        }
    }

    /**
     * Trailing content ends the body, so encodeState returns to idle after its parts are added.
     * The reset is skipped if encoding throws, while message is released either way.
     */
    private void encodeContentMessage(ChannelContext3 ctx, TrailingContent message, List<Object> out) {
        try {
            encodeBodyParts(encodeState, ctx, out, message.content(), message.trailingHeaders());
            encodeState = IDLE_STATE;
        } finally {
            message.release();
        }
    }

    /**
     * Header-only message: requires the idle state and leaves encodeState at the mode chosen by
     * encodeMessage, so following body pieces use that mode. msg is released even when the state
     * check throws.
     */
    private void encodeMessageInto(ChannelContext3 ctx, H msg, List<Object> out) throws Exception {
        try {
            if (encodeState != IDLE_STATE)
                throwInvalidState(msg, encodeState);
            ReferenceCountedBuffer2 buf = encodeMessage(
                    ctx,
                    msg
            );
            out.add(buf);
        } finally {
            ReferenceCountUtil.release3(msg);
        }
    }

    /**
     * Frames a region as a chunk, using position() as its size. A position of 0 adds the region
     * alone, and a negative position adds nothing.
     */
    private static void encodeCountedBuffer(ChannelContext3 ctx, CountedBuffer region, List<Object> out) {
        long count = region.position();
        if (count > MIN_REGION_COUNT) {
            writeChunkSize(ctx, count, out);
            out.add(region.retain());
            out.add(CRLF_BYTES.resetAll());
        } else if (count == EMPTY_REGION_COUNT) {
            out.add(region.retain());
        }
    }

    /**
     * Empty trailers add only the last-chunk bytes. Otherwise a buffer sized by sizeEstimateOther
     * gets a fixed value, the trailer pairs and a fixed two-byte value, and sizeEstimateOther is
     * updated with the same 0.8/0.2 average used for headers.
     */
    private void encodeTrailerBlock(ChannelContext3 ctx, HttpHeaders trailers, List<Object> out) {
        if (trailers.isEmpty()) {
            out.add(LAST_CHUNK_BYTES.resetAll());
        } else {
            ReferenceCountedBuffer2 buf = ctx.alloc().buffer(
                    (int) sizeEstimateOther
            );
            AsciiUtil.writeMediumBE(buf, 3149066);
            encodeTrailers(
                    trailers,
                    buf
            );
            AsciiUtil.writeShortBE(buf, 3338);
            this.sizeEstimateOther = 0.8f * sizeEstimateOther + 0.2f * estimateSize(buf.writerIndex());
            out.add(buf);
        }
    }

    /**
     * Content without trailers leaves encodeState unchanged, so more body pieces may follow.
     */
    private void encodeContentMessageBody(ChannelContext3 ctx, ContentMessage message, List<Object> out) {
        try {
            encodeBodyParts(encodeState, ctx, out, message.content(), null);
        } finally {
            message.release();
        }
    }

    /**
     * Writes each item with the single void promise from ctx.
     */
    private static void flushAll(ChannelContext3 ctx, List<Object> items) {
        ChannelPromise promise = ctx.voidPromise();
        for (int idx = 0; idx < items.size(); ++idx) {
            Object item = items.get(idx);
            ctx.write(item, promise);
        }
    }

    /**
     * Writes the collected output against promise. One item takes the promise directly; several
     * are written one by one under the void promise, or combined through flushBatch for any other
     * promise; an empty list writes nothing. The list is cleared even if a write throws.
     */
    private static void flushPending(ChannelContext3 ctx, List<Object> items, ChannelPromise promise) {
        int len = items.size();
        try {
            if (len == 1) {
                ctx.write(items.get(0), promise);
            } else if (len > 1) {
                if (promise == ctx.voidPromise()) {
                    flushAll(ctx, items);
                } else {
                    flushBatch(ctx, items, promise);
                }
            }
        } finally {
            items.clear();
        }
    }

    /**
     * The message includes the offending object's simple class name and the current state.
     */
    private static void throwInvalidState(Object msg, int encodeState) {
        throw new IllegalStateException(StringTable.decode(56329) + TypeNames.simpleClassName(msg) + StringTable.decode(56330) + encodeState);
    }

    /**
     * Encode the specified {@link String} into the buffer.
     *
     * @param header the header
     * @param buf    buffer to write the header to
     */
    @Deprecated
    protected static void writeHeaderLine(String header, ReferenceCountedBuffer2 buf) {
        buf.writeCharSequence(header, CharsetCoders.charsetSix);
    }

    /**
     * Returns true and adds a retained buf only when buf has no readable bytes.
     */
    private static boolean passThroughIfNotWritable(ReferenceCountedBuffer2 buf, List<Object> out) {
        if (!buf.isReadable()) {
            out.add(buf.retain());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false without touching items when content's writerIndex is 0. Otherwise buf is
     * always added. If buf.readableCount() is at least the content length, equalsBuffer(content)
     * is called on buf first; otherwise content is added retained after buf.
     */
    private static boolean tryMergeInto(List<Object> items, ReferenceCountedBuffer2 buf, ReferenceCountedBuffer2 content) {
        int len = content.writerIndex();
        if (len > EMPTY_LENGTH) {
            int remaining = buf.readableCount();
            if (remaining >= len) {
                buf.equalsBuffer(content);
                items.add(buf);
            } else {
                items.add(buf);
                items.add(content.retain());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A RequestOptions2 that is also a ContentMessage: header plus the first body piece.
     * encodeState keeps the new mode afterwards, so later content continues the same body, and
     * fullReq is released on every path.
     */
    private void encodeFullMessage(final ChannelContext3 ctx, H msg, List<Object> items) throws Exception {
        ContentMessage fullReq = (ContentMessage) msg;
        try {
            if (encodeState != IDLE_STATE)
                throwInvalidState(msg, encodeState);
            ReferenceCountedBuffer2 buf = encodeMessage(ctx, msg);
            encodeParts(
                    encodeState,
                    ctx,
                    buf,
                    fullReq.content(),
                    null,
                    items
            );
        } finally {
            fullReq.release();
        }
    }

    /**
     * A CountedBuffer body piece, handled by mode. Mode 1 adds the retained region only when
     * position() is above 0, otherwise an empty buffer; mode 3 adds an empty buffer. The finally
     * block releases region on every path, including the return in mode 2, balancing the retain on
     * each added region.
     */
    private void encodeCountedBufferState(final ChannelContext3 ctx, CountedBuffer region, List<Object> out) {
        try {
            switch (encodeState) {
                case 1:
                    long count = region.position();
                    if (count > EMPTY_REGION_COUNT) {
                        out.add(region.retain());
                        break;
                    }
                    out.add(BufferFactory6.EMPTY_BUFFER);
                    break;
                case 2:
                    encodeCountedBuffer(ctx, region, out);
                    return;
                case 3:
                    out.add(BufferFactory6.EMPTY_BUFFER);
                    break;
                default:
                    throw new Error();
            }
        } finally {
            region.release();
        }
    }

    /**
     * In the idle state, only a buffer with no readable bytes gets through. Everything else
     * throws, and msg is released on both paths.
     */
    private void encodeOther(final ChannelContext3 ctx,
                             Object msg,
                             final List<Object> items) {
        // In the idle state this block always ends in a return or a throw, so the dispatch below
        // runs only in modes 1 to 3.
        if (encodeState == IDLE_STATE) {
            try {
                if (msg instanceof ReferenceCountedBuffer2) {
                    if (passThroughIfNotWritable((ReferenceCountedBuffer2) msg, items)) return;
                }
                throwInvalidState(msg, encodeState);
            } finally {
                ReferenceCountUtil.release3(msg);
            }
        }


        // The identity check runs first; after it, the order of the tests decides which handler a
        // message matching several types gets.
        if (msg == TrailingContent.EMPTY) {
            encodeState = writeChunkTerminator(encodeState, items);
        } else if (msg instanceof TrailingContent) {
            encodeContentMessage(ctx, (TrailingContent) msg, items);
        } else if (msg instanceof ContentMessage) {
            encodeContentMessageBody(ctx, (ContentMessage) msg, items);
        } else if (msg instanceof ReferenceCountedBuffer2) {
            encodeBuffer(ctx, (ReferenceCountedBuffer2) msg, items);
        } else if (msg instanceof CountedBuffer) {
            encodeCountedBufferState(ctx, (CountedBuffer) msg, items);
        } else {
            try {
                throwInvalidState(msg, encodeState);
            } finally {
                ReferenceCountUtil.release3(msg);
            }
        }
    }

    /**
     * Writes each item with its own future and ties them all to promise through a FutureCombiner
     * running on the channel's executor.
     */
    private static void flushBatch(ChannelContext3 ctx, List<Object> items, ChannelPromise promise) {
        FutureCombiner combiner = new FutureCombiner((TaskExecutor2) ctx.executor());
        for (int idx = 0; idx < items.size(); ++idx) {
            Object item = items.get(idx);
            combiner.add(ctx.write(item));
        }
        combiner.setAggregateFuture(promise);
    }

    /**
     * True for any non-idle mode: 1, 2 or 3.
     */
    private static boolean isChunkedState(int encodeState) {
        return encodeState == 2 || encodeState == 1 || encodeState == 3;
    }

    /**
     * A RequestOptions2 carrying trailing content: header, body and trailers come in one message,
     * and encodeState is idle again afterwards.
     */
    private void encodeFullContent(final ChannelContext3 ctx,
                                   H httpRequest,
                                   final List<Object> items) throws Exception {
        TrailingContent reqWithBody = (TrailingContent) httpRequest;
        try {
            if (encodeState != IDLE_STATE)
                throwInvalidState(httpRequest, encodeState);
            final ReferenceCountedBuffer2 buf = encodeMessage(
                    ctx,
                    httpRequest
            );
            encodeParts(
                    encodeState,
                    ctx,
                    buf,
                    reqWithBody.content(),
                    reqWithBody.trailingHeaders(),
                    items
            );
            encodeState = IDLE_STATE;
        } finally {
            reqWithBody.release();
        }
    }

    /**
     * FullMessage path: it picks the mode locally instead of through encodeMessage and never
     * assigns encodeState, so the encoder stays idle afterwards.
     */
    private void encodeHttpObject(final ChannelContext3 ctx,
                                  Object msg,
                                  final List<Object> items) throws Exception {
        FullMessage reqWithBody = (FullMessage) msg;
        try {
            if (encodeState != IDLE_STATE)
                throwInvalidState(msg, encodeState);
            H httpRequest = (H) msg;
            int enc = isChunkedMessage(httpRequest)
                    ? 3 : (TransferEncodingUtil.isChunked(httpRequest)) ? 2 : 1;

            final ReferenceCountedBuffer2 content = reqWithBody.content();
            // Small plain bodies get room in the header buffer. The limit is max(128, sizeEstimate
            // / 8), so sizeEstimate 2048 allows up to 256 bytes and a 200-byte body gives a
            // 2248-byte buffer; with sizeEstimate 256 the limit stays 128.
            boolean canFastMerge = content.writerIndex() > 0
                    && enc == 1
                    && content.writerIndex() <= Math.max(128, (int) sizeEstimate / 8);

            final ReferenceCountedBuffer2 buf = ctx.alloc().buffer(
                    ((int) sizeEstimate) +
                            (canFastMerge ? content.writerIndex() : EMPTY_LENGTH)
            );

            writeHeaders(buf, httpRequest);
            setChunked(httpRequest, enc == 3);
            encodeTrailers(httpRequest.getRequestConfig(), buf);
            AsciiUtil.writeShortBE(buf, 3338);
            sizeEstimate = 0.8f * sizeEstimate + 0.2f * estimateSize(buf.writerIndex());

            encodeParts(
                    enc,
                    ctx,
                    buf,
                    content,
                    reqWithBody.trailingHeaders(),
                    items
            );
        } finally {
            reqWithBody.release();
        }
    }

    /**
     * Writes the message's headers into buf; it is the first thing written to every header buffer.
     */
    public abstract void writeHeaders(ReferenceCountedBuffer2 buf, H msg) throws Exception;

    /**
     * Dispatches by type. The shared empty buffer passes through, FullMessage is tested before
     * RequestOptions2, and RequestOptions2 splits into trailing-content, content-bearing and
     * header-only forms. Anything else goes to encodeOther as a body piece.
     */
    @Override
    public void encode(ChannelContext3 ctx, Object msg, List<Object> out) throws Exception {
        if (msg == BufferFactory6.EMPTY_BUFFER) {
            out.add(BufferFactory6.EMPTY_BUFFER);
        } else if (msg instanceof FullMessage) {
            encodeHttpObject(ctx, msg, out);
        } else if (msg instanceof RequestOptions2) {
            RequestOptions2 message;
            try {
                message = (RequestOptions2) msg;
            } catch (Exception err) {
                ReferenceCountUtil.release3(msg);
                throw err;
            }

            if (message instanceof TrailingContent) {
                encodeFullContent(ctx, (H) message, out);
            } else if (message instanceof ContentMessage) {
                encodeFullMessage(ctx, (H) message, out);
            } else {
                encodeMessageInto(ctx, (H) message, out);
            }
        } else {
            encodeOther(ctx, msg, out);
        }
    }

    /**
     * Called with whether the mode is 3; the default ignores it.
     */
    public void setChunked(H msg, boolean chunked) { }

    /**
     * Writes each header pair with StringPairEncoder in iteration order; empty headers write
     * nothing.
     */
    protected void encodeTrailers(HttpHeaders trailers, ReferenceCountedBuffer2 buf) {
        Iterator<Map.Entry<CharSequence, CharSequence>> it = trailers.iteratorCharSequence();
        while (it.hasNext()) {
            Map.Entry<CharSequence, CharSequence> entry = it.next();
            StringPairEncoder.writeTwoStrings(entry.getKey(), entry.getValue(), buf);
        }
    }

    /**
     * Default false, so mode 3 is chosen only when a subclass overrides this.
     */
    public boolean isChunkedMessage(H httpRequest) {
        return false;
    }

    /**
     * Messages that are not accepted go straight to ctx with the caller's promise. Accepted ones
     * must produce at least one output item, or an EncoderException names this encoder; other
     * failures are wrapped in EncoderException. The finally block hands whatever was produced,
     * even after a throw, to flushPending with promise.
     */
    @Override
    public void write(ChannelContext3 ctx, Object message, ChannelPromise promise)
            throws Exception {
        try {
            if (!acceptsOutbound(message)) {
                ctx.write(message, promise);
                return;
            }

            encode(ctx, message, pendingOutput);
            if (!pendingOutput.isEmpty()) {
                return;
            }

            throw new EncoderException(
                    TypeNames.simpleClassName(this) + StringTable.decode(56331)
            );
        } catch (EncoderException encoderError) {
            throw encoderError;
        } catch (Throwable error) {
            throw new EncoderException(error);
        } finally {
            flushPending(ctx, pendingOutput, promise);
        }
    }

    /**
     * Returns true if the specified message is one of the message, content or buffer
     * types this encoder handles.
     */
    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        // This must cover every type encode handles. Anything rejected here bypasses the
        // encoder in write.
        return msg == BufferFactory6.EMPTY_BUFFER ||
        msg == TrailingContent.EMPTY
                || msg instanceof FullMessage
                || msg instanceof RequestOptions2 || msg instanceof TrailingContent
                || msg instanceof ContentMessage
                || msg instanceof ReferenceCountedBuffer2
                || msg instanceof CountedBuffer;
    }

}
