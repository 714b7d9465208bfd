package app.support;

import io.netty.handler.codec.http2.Http2Headers;

/**
 * The matcher behind {@link ResultMatcher#EMPTY}: it accepts every promised request, whatever the
 * context and headers.
 */
final class DefaultResultMatcher implements ResultMatcher {

    DefaultResultMatcher() {
    }

    @Override
    public boolean matchesFor(ChannelContext3 ctx, Http2Headers headers) {
        return true;
    }

    @Override
    public boolean isSafe(Http2Headers headers) {
        return true;
    }

    @Override
    public boolean matches(Http2Headers headers) {
        return true;
    }
}
