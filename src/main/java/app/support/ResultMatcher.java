/*
 * Tests HTTP/2 headers, with or without a channel context. EMPTY is one shared
 * DefaultResultMatcher instance.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

public interface ResultMatcher {

    ResultMatcher EMPTY = new DefaultResultMatcher();

    boolean matchesFor(final ChannelContext3 ctx, final Http2Headers headers);

    boolean isSafe(Http2Headers headers);

    boolean matches(Http2Headers headers);
}
