/*
 * Sharable, deprecated encoder base whose acceptsOutbound takes only HttpObject instances and
 * returns false for anything else, null included.
 */
package app.support;

import io.netty.handler.codec.http.HttpObject;

@ChannelHandlerLike.Sharable
@Deprecated
public abstract class MessageMatchingHandler<H extends RequestOptions2> extends MessageEncoder6<H> {
    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        return msg instanceof HttpObject;
    }
}
