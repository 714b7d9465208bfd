package app.support;

import io.netty.handler.codec.PrematureChannelClosureException;

import java.util.List;

/**
 * The decoder side of {@link NettyPool} (netty's BinaryMemcacheClientCodec.Decoder): with
 * {@code lastAccessEnabled}, each decoded last content counts one awaited message off
 * {@code nextId}, which {@link CountingHandler} counts up, and a channel that goes inactive with
 * some still awaited reports a {@link PrematureChannelClosureException}.
 */
final class CountingDecoder extends PassBufferPool {
    final NettyPool state;

    CountingDecoder(NettyPool state, int chunkSize) {
        super(chunkSize);
        this.state = state;
    }

    @Override
    public void decode(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        int oldSize = out.size();
        super.decode(context, in, out);
        if (!state.lastAccessEnabled) {
            return;
        }
        for (int i = oldSize; i < out.size(); i++) {
            if (out.get(i) instanceof ReferenceCountedFrame) {
                state.nextId.decrementAndGet();
            }
        }
    }

    @Override
    public void channelInactive(ChannelContext3 context) throws Exception {
        super.channelInactive(context);
        if (!state.lastAccessEnabled) {
            return;
        }
        long missing = state.nextId.get();
        if (missing > 0) {
            context.fireExceptionCaught(new PrematureChannelClosureException(
                    "channel gone inactive with " + missing + " missing response(s)"));
        }
    }
}
