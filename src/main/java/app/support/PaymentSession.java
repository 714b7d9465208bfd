/*
 * Abstract base that handles one connection's messages through a SessionBridge. Subclasses
 * implement handleMessage and may override the no-op onActive and onClose hooks and isKeepAlive,
 * which answers true by default.
 */
package app.support;

import java.util.List;

public abstract class PaymentSession {

    final SessionBridge bridge;

    public PaymentSession(SessionBridge bridge, ChainedListener chainedListener) {
        this(bridge);
    }

    public void onActive(ChannelContext3 ctx) throws Exception {}
    public abstract void handleMessage(ChannelContext3 ctx, ReferenceCountedBuffer2 msg, List<Object> out) throws Exception;
    /**
     * The encoder and decoder are closed before the connection closes all its streams.
     */
    public void finish(ChannelContext3 ctx) throws Exception {
        // No try block surrounds these calls, so an exception from an earlier close skips the
        // later ones.
        bridge.encoder().close();
        bridge.decoder().close();
        bridge.connection().close(ctx.voidPromise());
    }

    public boolean isKeepAlive() {
        return true;
    }

    public void onClose(ChannelContext3 ctx) throws Exception {}
    /**
     * The public constructor ends here, and the bridge is stored for finish to use.
     */
    private PaymentSession(SessionBridge bridge) {
        this.bridge = bridge;
    }
}
