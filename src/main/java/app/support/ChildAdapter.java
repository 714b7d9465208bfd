/*
 * Task tied to an owning proxy handler. Its executor comes from that handler's context, and asking
 * for it throws IllegalStateException while that context is null.
 */
package app.support;

public final class ChildAdapter extends AbstractTask<NetworkChannel2> {

    ChildAdapter(final AbstractProxyHandler proxyHandler) {
        super();
        owner = proxyHandler;
    }

    @Override
    public EventExecutor getHandlerContext() {
        if (owner.ctx == null) {
            throw new IllegalStateException();
        }
        return owner.ctx.executor();
    }

    final AbstractProxyHandler owner;
}
