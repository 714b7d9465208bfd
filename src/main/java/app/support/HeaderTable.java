package app.support;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http2.DefaultHttp2HeadersDecoder;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;

/**
 * The HPACK decoder (netty's HpackDecoder): the dynamic table and the limits on the table and on
 * a decoded header list. netty keeps its HpackDecoder package-private, so the decoding is done by
 * the served DefaultHttp2HeadersDecoder that holds one, filling the caller's headers; the bytes
 * are copied from the tree's buffer into a netty buffer. The validation flag is fixed per netty
 * decoder, so there is one for each flag, each with its own dynamic table; a caller passes the
 * same flag on every block of a connection (HeaderCompressor passes its validateHeaders), so one
 * table is in use.
 */
final class HeaderTable {
    private final TargetDecoder validating;
    private final TargetDecoder plain;

    HeaderTable(long maxHeaderListSize) {
        validating = new TargetDecoder(true, maxHeaderListSize);
        plain = new TargetDecoder(false, maxHeaderListSize);
    }

    /**
     * Decodes the readable bytes of in into out; in's reader index moves past them.
     */
    void decode(int streamId, ReferenceCountedBuffer2 in, Http2Headers out, boolean validateHeaders)
            throws Http2Exception {
        TargetDecoder decoder = validateHeaders ? validating : plain;
        int length = in.readableBytes();
        byte[] bytes = new byte[length];
        in.setBytesAt(in.readerIndex(), bytes);
        decoder.target = out;
        try {
            decoder.decodeHeaders(streamId, Unpooled.wrappedBuffer(bytes));
        } finally {
            decoder.target = null;
        }
        in.skipBytes(length);
    }

    /**
     * The SETTINGS_HEADER_TABLE_SIZE sent to the peer: the largest dynamic table it may use.
     */
    void setMaxTableSize(long maxHeaderTableSize) throws Http2Exception {
        validating.maxHeaderTableSize(maxHeaderTableSize);
        plain.maxHeaderTableSize(maxHeaderTableSize);
    }

    long getMaxTableSize() {
        return validating.maxHeaderTableSize();
    }

    /**
     * The largest header list a block may decode to (SETTINGS_MAX_HEADER_LIST_SIZE).
     */
    void setLimit(long maxHeaderListSize) throws Http2Exception {
        validating.maxHeaderListSize(maxHeaderListSize, maxHeaderListSize);
        plain.maxHeaderListSize(maxHeaderListSize, maxHeaderListSize);
    }

    long getLimit() {
        return validating.maxHeaderListSize();
    }

    /** A netty headers decoder that decodes into the headers it is handed. */
    private static final class TargetDecoder extends DefaultHttp2HeadersDecoder {
        Http2Headers target;

        TargetDecoder(boolean validateHeaders, long maxHeaderListSize) {
            super(validateHeaders, maxHeaderListSize);
        }

        @Override
        protected Http2Headers newHeaders() {
            return target;
        }
    }
}
