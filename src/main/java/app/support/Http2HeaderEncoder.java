/*
 * Copies HTTP/2 header entries for one stream into an HttpHeaders object. Pseudo headers found in
 * a static translation table are renamed, and other recognized pseudo headers are dropped. Names
 * that are empty or start with a colon without being recognized raise a stream PROTOCOL_ERROR. All
 * cookie values are joined into one cookie header written after the loop. The constructor flag
 * picks which translation table is used.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.HttpConversionUtil;

import io.netty.util.AsciiString;

import java.util.Iterator;
import java.util.Map;

/**
 * Translates HTTP/2 header entries into the headers of a {@link HttpHeaders}.
 */
public final class Http2HeaderEncoder {

    private static final CharSequenceMap<AsciiString> httpsHeaders;
    private static final CharSequenceMap<AsciiString> httpHeaders;

    static {
        httpHeaders = new CharSequenceMap<AsciiString>();
        httpHeaders.add(Http2Headers.PseudoHeaderName.AUTHORITY.value(), HttpHeaderNames
                .HOST);
        httpHeaders.add(Http2Headers.PseudoHeaderName.SCHEME.value(), HttpConversionUtil.ExtensionHeaderNames.SCHEME.text());
        httpsHeaders = new CharSequenceMap<AsciiString>();
        httpsHeaders.addAllMap(httpHeaders);
        httpHeaders.add(Http2Headers.PseudoHeaderName.PATH.value(), HttpConversionUtil.ExtensionHeaderNames.PATH.text());
    }

    private final CharSequenceMap<AsciiString> headerTable;
    private final HttpHeaders frameWriter;
    private final int streamId;

    Http2HeaderEncoder(int streamId, HttpHeaders frameWriter, boolean server) {
        this.streamId = streamId;
        this.frameWriter = frameWriter;
        // With server true, :path is absent from the table and falls into the pseudo-header branch
        // below, where it is dropped.
        this.headerTable = server ? httpsHeaders : httpHeaders;
    }

    void encodeHeaders(Iterable<Map.Entry<CharSequence, CharSequence>> headers) throws Http2Exception {
        // All cookie header values are collected here and written out as a single header at the end.
        StringBuilder cookies = null;

        Iterator<Map.Entry<CharSequence, CharSequence>> iter = headers.iterator();
        while (iter.hasNext()) {
            Map.Entry<CharSequence, CharSequence> entry = iter.next();
            CharSequence name = entry.getKey();
            CharSequence value = entry.getValue();

            AsciiString lower = headerTable.get(name);
            if (lower != null) {
                // Pseudo header with a known translation.
                frameWriter.add(lower, AsciiString.of(value));
            } else if (Http2Headers.PseudoHeaderName.isPseudoHeader(name)) {
                continue;
            } else if (name.length() == 0 || name.charAt(0) == ':') {
                throw Http2Exception.streamError(streamId, Http2Error.PROTOCOL_ERROR,
                        StringTable.decode(21758), name);
            } else if (HttpHeaderNames.COOKIE.equals(name)) {
                // The first cookie takes the shared builder with no separator. Later cookies get a
                // separator only if the builder already holds text, so an empty first value adds
                // none.
                if (cookies == null) {
                    cookies = ThreadLocalBuilders.current().sharedBuilder();
                } else if (cookies.length() > 0) {
                    cookies.append(StringTable.decode(21757));
                }
                cookies.append(value);
            } else {
                frameWriter.add(name, value);
            }
        }

        // Example: cookie a=1 followed by cookie b=2 yields one cookie header holding a=1, the
        // separator, then b=2.
        if (cookies != null) {
            frameWriter.add(HttpHeaderNames.COOKIE, cookies.toString());
        }
    }
}
