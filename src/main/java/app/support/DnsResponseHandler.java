package app.support;

import io.netty.handler.codec.CorruptedFrameException;

// netty's DnsNameResolver.DnsResponseHandler, written from its resolver
@ChannelHandlerLike.Sharable
final class DnsResponseHandler extends ByteToMessageCodecBase {
    private final NameServerList queryContextManager;

    DnsResponseHandler(NameServerList queryContextManager) {
        this.queryContextManager = queryContextManager;
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) {
        DnsQueryEnvelope res = (DnsQueryEnvelope) msg;
        int queryId = res.getFlags();
        DnsResolveContext qCtx = queryContextManager.get(res.sender(), queryId);
        if (qCtx == null || qCtx.isDone()) {
            DnsResolveContext.LOGGER.debug(
                    "{} Received a DNS response for an unknown, timed out or cancelled query: UDP [{}: {}]",
                    ctx.channel(), queryId, res.sender());
            res.release();
            return;
        }
        qCtx.handleResponse(res, res.isTruncated());
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) {
        if (cause instanceof CorruptedFrameException) {
            DnsResolveContext.LOGGER.debug("{} Unable to decode DNS response: UDP", ctx.channel(), cause);
        } else {
            DnsResolveContext.LOGGER.warn("{} Unexpected exception: UDP", ctx.channel(), cause);
        }
    }
}
