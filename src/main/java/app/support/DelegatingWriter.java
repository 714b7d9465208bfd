package app.support;

import java.util.List;

/**
 * A {@link FrameDecoder2} which forwards all decoding to a {@link TypedMessageHandler}.
 */
public class DelegatingWriter extends FrameDecoder2 {

    final TypedMessageHandler delegate;

    DelegatingWriter(TypedMessageHandler decoder) {
        delegate = decoder;
    }

    @Override
    public void handleWrite(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        // handleWrite calls decode, and handleRead calls decodeLast. Keep this pairing, since the
        // method names do not match.
        delegate.decode(ctx, in, out);
    }

    @Override
    public void handleRead(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        delegate.decodeLast(ctx, in, out);
    }
}
