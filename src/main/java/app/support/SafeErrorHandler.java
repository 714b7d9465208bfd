package app.support;

public class SafeErrorHandler extends ForwardingContext {
    final CombinedDuplexHandler owner;

    SafeErrorHandler (CombinedDuplexHandler owner, ChannelContext3 ctx, ChannelHandlerLike handler) {
        super(ctx, handler);
        this.owner = owner;
    }

    /**
     * Hands the error to the inbound handler unless its context is removed; in that case the error
     * is passed on.
     */
    @Override
    public ChannelContext3 fireExceptionCaught (Throwable ex) {
        boolean removed = owner.inboundContext.removed;
        if (!removed) {
            try {
                owner.inboundHandler.exceptionCaught(owner.inboundContext, ex);
            } catch (Throwable t) {
                if (CombinedDuplexHandler.logger.isDebugEnabled()) {
                    CombinedDuplexHandler.logger.debug(StringTable.decode(44982), ExceptionUtil.stackTraceOf(t), ex);
                } else if (CombinedDuplexHandler.logger.isWarnEnabled()) {
                    CombinedDuplexHandler.logger.warn(StringTable.decode(44983), t, ex);
                }
            }
        } else {
            super.fireExceptionCaught(ex);
        }
        return this;
    }
}
