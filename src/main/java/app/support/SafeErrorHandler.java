/*
 * Context wrapper for a combined handler. It sends exceptions to the owner's outbound handler
 * while that handler's context is not removed, and forwards them down the chain once it is. A
 * failure thrown by the outbound handler is logged, and is not rethrown.
 */
package app.support;

public class SafeErrorHandler extends ForwardingContext {
    final CombinedHandler owner;

    SafeErrorHandler (CombinedHandler owner, ChannelContext3 ctx, ChannelHandlerLike handler) {
        super(ctx, handler);
        this.owner = owner;
    }

    /**
     * Hands the error to the outbound handler unless its context is removed; in that case the error
     * is passed on.
     */
    @Override
    public ChannelContext3 fireExceptionCaught (Throwable ex) {
        // Removal is read once, so the check and the dispatch that follows both use the same
        // value.
        boolean removed = owner.outboundContext.removed;
        if (!removed) {
            try {
                owner.outboundHandler.exceptionCaught(owner.outboundContext, ex);
            } catch (Throwable t) {
                // At debug level the handler's own failure is logged as stack-trace text;
                // otherwise it is logged at warn, with both throwables as arguments.
                if (CombinedHandler.logger.isDebugEnabled()) {
                    CombinedHandler.logger.debug(StringTable.decode(44982), ExceptionUtil.stackTraceOf(t), ex);
                } else if (CombinedHandler.logger.isWarnEnabled()) {
                    CombinedHandler.logger.warn(StringTable.decode(44983), t, ex);
                }
            }
        } else {
            super.fireExceptionCaught(ex);
        }
        // Returns this context in every case, including when the outbound handler threw.
        return this;
    }
}
