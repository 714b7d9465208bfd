/*
 * Encodes outbound messages as a frame followed by a payload. A RetainableHolder message becomes a
 * frame through the subclass's buildFrame. A buffer-like message then adds its retained content,
 * or a shared empty buffer when it has no bytes. After a payload that is not a
 * ReferenceCountedFrame, hasPendingFrame stays true, and the next RetainableHolder is rejected
 * with IllegalStateException. A ReferenceCountedFrame payload sets the flag back to false.
 */
package app.support;

import java.util.List;

public abstract class MessageCodecBase<M extends RetainableHolder> extends MessageEncoder7<Object> {
    private boolean hasPendingFrame = false;

    public abstract ReferenceCountedBuffer2 buildFrame(ChannelContext3 channelContext3, M m);

    /**
     * Checks ReferenceCountedBuffer2 before RetainableContentHolder, so a message of both types
     * has itself retained rather than its content; readableBytes checks the two in the opposite
     * order.
     */
    private static Object retainPayload(Object msg) {
        if (msg instanceof ReferenceCountedBuffer2) {
            return ((ReferenceCountedBuffer2) msg).retain();
        }
        if (msg instanceof RetainableContentHolder) {
            return ((RetainableContentHolder) msg).content().retain();
        }
        if (msg instanceof CountedBuffer) {
            return ((CountedBuffer) msg).retain();
        }
        throw new IllegalStateException(StringTable.decode(31555) + TypeNames.simpleClassName(msg));
    }

    private static int readableBytes(Object msg) {
        if (msg instanceof RetainableContentHolder) {
            return ((RetainableContentHolder) msg).content().writerIndex();
        }
        if (msg instanceof ReferenceCountedBuffer2) {
            return ((ReferenceCountedBuffer2) msg).writerIndex();
        }
        if (msg instanceof CountedBuffer) {
            // For a CountedBuffer, position() serves as the size, truncated to int.
            return (int) ((CountedBuffer) msg).position();
        }
        throw new IllegalStateException(StringTable.decode(31554) + TypeNames.simpleClassName(msg));
    }

    @Override
    public void encode(ChannelContext3 ctx, Object msg, List<Object> out) throws Exception {
        // A message that is both a RetainableHolder and a buffer-like type passes both branches,
        // adding a frame and then a payload to out.
        if (msg instanceof RetainableHolder) {
            if (!this.hasPendingFrame) {
                out.add(buildFrame(ctx, (M) msg));
            } else {
                throw new IllegalStateException(StringTable.decode(31556) + TypeNames.simpleClassName(msg));
            }
        }
        if (msg instanceof RetainableContentHolder || (msg instanceof ReferenceCountedBuffer2) || (msg instanceof CountedBuffer)) {
            // A size of zero adds EMPTY and does not retain the message.
            if (readableBytes(msg) > 0) {
                out.add(retainPayload(msg));
            } else {
                out.add(BufferFactory6.EMPTY);
            }
            this.hasPendingFrame = !(msg instanceof ReferenceCountedFrame);
        }
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        return (msg instanceof ProtocolMessage) || (msg instanceof ReferenceCountedBuffer2) || (msg instanceof CountedBuffer);
    }
}
