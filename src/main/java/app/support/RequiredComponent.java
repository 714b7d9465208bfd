package app.support;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins the fragments of an SCTP message, per stream, into one complete message. Handlers that
 * accept only complete messages need this one before them in the pipeline.
 */
public class RequiredComponent extends MessageToMessageEncoderBase<MessageBuffer> {

    private final Map<Integer, ReferenceCountedBuffer2> fragments = new HashMap<Integer, ReferenceCountedBuffer2>();

    @Override
    protected void encode(ChannelContext3 ctx, MessageBuffer msg, List<Object> out) throws Exception {
        final ReferenceCountedBuffer2 byteBuf = msg.content();
        final int protocolIdentifier = msg.getPayloadProtocolId();
        final int streamIdentifier = msg.getStreamNumber();
        final boolean isComplete = msg.isComplete();
        final boolean isUnordered = msg.isUnordered();

        ReferenceCountedBuffer2 frag = fragments.remove(streamIdentifier);
        if (frag == null) {
            frag = BufferFactory6.EMPTY_BUFFER;
        }

        if (isComplete && !frag.isReadable()) {
            // Not fragmented: passed on as it is.
            out.add(msg);
        } else if (!isComplete && frag.isReadable()) {
            // A middle fragment: kept behind the earlier ones.
            fragments.put(streamIdentifier, ctx.alloc().compositeBuffer(2).addComponents(true, frag, byteBuf));
        } else if (isComplete && frag.isReadable()) {
            // The last fragment: the joined message is passed on.
            out.add(new MessageBuffer(protocolIdentifier, streamIdentifier, isUnordered,
                    ctx.alloc().compositeBuffer(2).addComponents(true, frag, byteBuf)));
        } else {
            // The first fragment.
            fragments.put(streamIdentifier, byteBuf);
        }
        byteBuf.retain();
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        for (ReferenceCountedBuffer2 buffer : fragments.values()) {
            buffer.release();
        }
        fragments.clear();
        super.handlerRemoved(ctx);
    }
}
