/*
 * Session handler that hands each incoming buffer to its parent bridge's handler and reports any
 * Throwable from that call to the parent's onError with false.
 */
package app.support;

import java.util.List;

public final class ForwardingHandler extends PaymentSession {
    final SessionBridge parent;

    /**
     * The listener argument is neither stored nor passed on.
     */
    public ForwardingHandler(SessionBridge sessionBridge, ChainedListener chainedListener) {
        this(sessionBridge);
    }

    private ForwardingHandler(SessionBridge sessionBridge) {
        super(sessionBridge, null);
        this.parent = sessionBridge;
    }

    @Override
    public void handleMessage(ChannelContext3 channelContext3, ReferenceCountedBuffer2 referenceCountedBuffer2, List<Object> list) throws Exception {
        try {
            this.parent.handler.writeFrame(channelContext3, referenceCountedBuffer2, list);
        } catch (Throwable th) {
            this.parent.onError(channelContext3, false, th);
        }
    }
}
