/*
 * Encoder that, after normal encoding, counts each ReferenceCountedFrame in state.nextId while
 * state.lastAccessEnabled is set.
 */
package app.support;

import java.util.List;

public final class CountingHandler extends GameStateEncoder {
    final NettyPool state;

    CountingHandler(NettyPool state) {
        super();
        this.state = state;
    }

    @Override
    public void encode(ChannelContext3 ctx, Object msg, List<Object> out) throws Exception {
        // Counting follows encoding, so a message whose encode throws is never counted.
        super.encode(ctx, msg, out);
        if (!state.lastAccessEnabled) {
            return;
        }
        if (msg instanceof ReferenceCountedFrame) {
            state.nextId.incrementAndGet();
        }
    }
}
