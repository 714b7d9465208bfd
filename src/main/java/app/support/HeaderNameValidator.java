/*
 * Checks HTTP/2 header names and rejects bad ones with a PROTOCOL_ERROR connection error passed to
 * UnsafeAccess.throwUnchecked. Null or empty names fail first. Names starting with the
 * pseudo-header marker pass only when they are known pseudo-headers and skip the case check. All
 * other names fail if they contain any uppercase character, checked byte by byte for AsciiString
 * and char by char otherwise.
 */
package app.support;

import io.netty.util.AsciiString;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;

/**
 * Provides validation services for header name.
 */
public final class HeaderNameValidator implements Sink<CharSequence> {
    HeaderNameValidator() {
    }

    @Override
    public void accept(CharSequence name) {
        int index;
        if (name == null || name.length() == 0) {
            UnsafeAccess.throwUnchecked(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(4329), name));
        }
        if (Http2Headers.PseudoHeaderName.hasPseudoHeaderFormat(name)) {
            // A name like ":foo" has pseudo-header form but is not a known pseudo-header, so it is
            // rejected; known ones such as ":path" return here.
            if (!Http2Headers.PseudoHeaderName.isPseudoHeader(name)) {
                UnsafeAccess.throwUnchecked(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(4330), name));
            }
            return;
        }

        String invalidNameMessage = StringTable.decode(4331);
        if (name instanceof AsciiString) {
            try {
                // forEachByte returns the index where UPPERCASE_FINDER stopped the scan, or -1
                // when it scanned the whole name.
                index = ((AsciiString) name).forEachByte(HeaderByteProcessors.UPPERCASE_FINDER);
            } catch (Http2Exception e) {
                // An Http2Exception from the processor is rethrown unchanged; any other throwable
                // is wrapped with the name as context.
                UnsafeAccess.throwUnchecked(e);
                // This return is needed because index is unassigned on this path, and Java
                // requires index to be definitely assigned before the check below.
                return;
            } catch (Throwable t) {
                UnsafeAccess.throwUnchecked(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, t, StringTable.decode(4332), name));
                return;
            }
            if (index != -1) {
                UnsafeAccess.throwUnchecked(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, invalidNameMessage, name));
            }
        } else {
            for (index = 0; index < name.length(); ++index) {
                // "content-type" passes; "Content-Type" fails at its first character.
                if (AsciiString.isUpperCase(name.charAt(index))) {
                    UnsafeAccess.throwUnchecked(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, invalidNameMessage, name));
                }
            }
        }
    }
}
