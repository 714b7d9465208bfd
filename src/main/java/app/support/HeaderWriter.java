/*
 * Contract for header handlers: list the header names, write headers for a request, or try a write
 * into given headers and report whether it succeeded.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

import java.util.Collection;

public interface HeaderWriter {
    Collection<CharSequence> getHeaderNames();

    void writeHeaders(ChannelContext3 ctx, FullRequest stream);

    boolean tryWriteHeaders(ChannelContext3 ctx, FullRequest stream, HttpHeaders writer);
}
