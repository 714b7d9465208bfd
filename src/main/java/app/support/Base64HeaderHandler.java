/*
 * Handles the HTTP/2 settings header sent during an upgrade. tryWriteHeaders reads the single
 * value of that header and encodes its text to bytes. The bytes go through Base64Encoder.encode
 * with the URL-safe dialect and are wrapped in a frame of type 4. The frame is run through a
 * DefaultFrameDecoder whose ForwardingHandler2 fills a fresh Http2Settings, which is kept in
 * pending. writeHeaders then inserts target and any filters into the pipeline after the current
 * handler and passes pending to target. The two calls share pending, so writeHeaders uses whatever
 * the latest successful tryWriteHeaders stored.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.base64.Base64Dialect;
import io.netty.handler.codec.http2.Http2Exception;

import io.netty.util.internal.logging.InternalLogger;
import java.nio.CharBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Base64HeaderHandler implements HeaderWriter {

    private static final InternalLogger logger = LoggerFactory2.getLogger(Base64HeaderHandler.class);

    /**
     * A single-element list, so getHeaderNames reports exactly one header name.
     */
    private static final List<CharSequence> headerNames = Collections.singletonList(Http2Util.UPGRADE_SETTINGS_HEADER);

    private final SessionBridge target;

    /**
     * Handlers placed right after target in the pipeline, in array order; the public constructors
     * without a filter argument pass the shared empty array.
     */
    private final ChannelHandlerLike[] filters;

    private static final ChannelHandlerLike[] EMPTY_FILTERS = new ChannelHandlerLike[0];

    private final String name;

    /**
     * Set only by tryWriteHeaders and read by writeHeaders; before any successful tryWriteHeaders
     * it is null.
     */
    private Http2Settings pending;

    /**
     * Created once per handler and reused for every header this instance parses.
     */
    private final FrameWriter3 decoder;

    public Base64HeaderHandler(Sender te, ChannelHandlerLike... proxyFilters) {
        this(null, te, proxyFilters);
    }

    public Base64HeaderHandler(SessionBridge bz) {
        this(null, bz, EMPTY_FILTERS);
    }

    public Base64HeaderHandler(StreamHandler cj) {
        this(null, cj, EMPTY_FILTERS);
    }

    public Base64HeaderHandler(String name, SessionBridge bz) {
        this(name, bz, EMPTY_FILTERS);
    }

    /**
     * Every public constructor ends here. A null name is passed on to addAfter as the name of the
     * inserted target handler.
     */
    private Base64HeaderHandler(String name, SessionBridge bz, ChannelHandlerLike... filters) {
        this.name = name;
        this.target = bz;
        this.filters = filters;
        this.decoder = new DefaultFrameDecoder();
    }

    public Base64HeaderHandler(String name, StreamHandler cj) {
        this(name, cj, EMPTY_FILTERS);
    }

    /**
     * A new Http2Settings is created per call and handed to the listener, so results from earlier
     * headers never leak into this one.
     */
    private Http2Settings decodeFrame(ChannelContext3 channelContext3, ReferenceCountedBuffer2 data) throws Http2Exception {
        try {
            Http2Settings pendingWrite = new Http2Settings();
            this.decoder.writeFrame(channelContext3, data, new ForwardingHandler2(this, pendingWrite));
            return pendingWrite;
        } finally {
            // The frame is released even when the decoder throws, so a malformed header does not
            // leak the buffer built by prefixHeader.
            data.release();
        }
    }

    private Http2Settings decodeHeaderText(ChannelContext3 channelContext3, CharSequence headerText) throws Http2Exception {
        // The header text is encoded with the charset from CharsetCoders.charsetFour into a buffer
        // from the channel's allocator, which this method owns and releases.
        ReferenceCountedBuffer2 headerBuf = AsciiUtil.encodeString(channelContext3.alloc(), CharBuffer.wrap(headerText), CharsetCoders.charsetFour);
        try {
            // The encoded bytes are decoded by Base64Encoder.encode with the URL-safe Base64 dialect before the
            // frame header is added.
            ReferenceCountedBuffer2 frame = prefixHeader(channelContext3, Base64Encoder.encode(headerBuf, Base64Dialect.URL_SAFE));
            return this.decodeFrame(channelContext3, frame);
        } finally {
            // Releases only the encoded text; the buffer returned by Base64Encoder.encode is
            // released inside prefixHeader, and the frame inside decodeFrame.
            headerBuf.release();
        }
    }

    // Puts a 9-byte frame header of type 4 in front of the payload and releases the payload.
    private static ReferenceCountedBuffer2 prefixHeader(ChannelContext3 channelContext3, ReferenceCountedBuffer2 payload) {
        // The capacity is the payload's readable bytes plus the 9 header bytes. If they are 18, the buffer
        // holds 27.
        ReferenceCountedBuffer2 frame = channelContext3.alloc().buffer(payload.readableBytes() + 9);
        // Length field is the payload size, type is 4, flags are empty and the stream id is 0.
        Http2Util.writeFrameHeader(frame, payload.readableBytes(), (byte) 4, new BitFlags(), 0);
        frame.writeBytes(payload);
        // prefixHeader takes ownership of the payload: once its bytes are copied, the payload is
        // released here, and callers must not release it again.
        payload.release();
        return frame;
    }

    @Override
    public Collection<CharSequence> getHeaderNames() {
        return headerNames;
    }

    @Override
    public void writeHeaders(ChannelContext3 channelContext3, FullRequest v) {
        try {
            // Places target directly after this handler, using the name given at construction.
            channelContext3.pipeline().addAfter(channelContext3.name(), this.name, this.target);
            if (this.filters != null) {
                String stringRepr = channelContext3.pipeline().context(this.target).name();
                // Each addAfter puts the filter directly after target, so walking backwards leaves
                // them in array order: for [A, B], B goes in first (target, B), then A (target, A,
                // B).
                for (int i = this.filters.length - 1; i >= 0; --i) {
                    channelContext3.pipeline().addAfter(stringRepr, null, this.filters[i]);
                }
            }

            // Passes the settings that tryWriteHeaders stored, or null if it never succeeded.
            this.target.applyPending(this.pending);
        } catch (Http2Exception e) {
            // If applying the settings fails, the exception goes down the pipeline and the channel
            // is closed, and writeHeaders returns normally.
            channelContext3.fireExceptionCaught(e);
            channelContext3.close();
        }
    }

    @Override
    public boolean tryWriteHeaders(ChannelContext3 channelContext3, FullRequest v, HttpHeaders y) {
        try {
            List<String> values = v.headers().getAll(Http2Util.UPGRADE_SETTINGS_HEADER);
            // Both a missing header (size 0) and a repeated one (size 2 or more) are rejected.
            if (values.size() != 1) {
                throw new IllegalArgumentException(StringTable.decode(36832) + Http2Util.UPGRADE_SETTINGS_HEADER + StringTable.decode(36833));
            }

            this.pending = this.decodeHeaderText(channelContext3, values.get(0));
        } catch (Throwable throwable) {
            logger.info(StringTable.decode(36834), throwable);
            return false;
        }

        return true;
    }
}
