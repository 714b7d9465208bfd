/*
 * Encoder for a pooled handler: while reading is true, messages pass straight through. Otherwise
 * PaymentRequestBuilder request data is queued on the owner before normal encoding, and
 * TrailingContent increments the owner's request counter when it is in strict mode and not paused.
 */
package app.support;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ReadLimitHandler extends UrlWriter {
    
    @NotNull
    final PooledChannelHandler owner;
    
    ReadLimitHandler(PooledChannelHandler owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void encode(@NotNull
    ChannelContext3 ctx, @NotNull
    Object msg, @NotNull
    List<Object> out) throws Exception {
        // The early return skips both the queueing and the counter.
        if (reading) {
            out.add(msg);
            return;
        }
        if (msg instanceof PaymentRequestBuilder) {
            owner.pendingWrites.offer(((PaymentRequestBuilder) msg).getRequestData());
        }
        super.encode(ctx, msg, out);
        if (owner.strictMode && !owner.paused && msg instanceof TrailingContent) {
            owner.requestCounter.incrementAndGet();
        }
    }
    
    boolean reading;
}
