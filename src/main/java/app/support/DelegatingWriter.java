package app.support;

import java.util.List;

/**
 * A {@link FrameDecoderBase} which forwards all decoding to a {@link TypedMessageHandler}.
 */
public class DelegatingWriter extends FrameDecoderBase {

    final TypedMessageHandler delegate;

    DelegatingWriter(TypedMessageHandler decoder) {
        delegate = decoder;
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        // decode calls decode, and decodeIfReadable calls decodeLast.
        delegate.decode(ctx, in, out);
    }

    @Override
    public void decodeIfReadable(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        delegate.decodeLast(ctx, in, out);
    }
}
