/*
 * Gathers messages into nested ReferenceList frames. A CursorId header with a positive count
 * pushes an ItemBatch of that capacity onto a stack. Later messages fill the innermost batch, and
 * a full batch becomes a ReferenceList that is added to the enclosing batch, or sent to out once
 * the stack is empty. For example, headers 2 and 1 followed by X and Y give [[X], Y].
 */
package app.support;

import io.netty.handler.codec.CodecException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public final class ChunkedFrameDecoder extends MessageToMessageEncoderBase<LengthLimit> {

    /**
     * Stack of open frames, with the innermost on top; the state persists across encode calls.
     */
    private final Deque<ItemBatch> pendingFrames = new ArrayDeque<ItemBatch>(4);

    /**
     * Returns a ready list for the none and zero headers; for a positive count it opens a frame
     * and returns null so the header itself is not emitted.
     */
    private LengthLimit decodeHeader(final CursorId header) {
        if (header.isNone()) {
            return ReferenceList.EMPTY_LIST;
        }

        if (header.getValue() == 0) {
            return ReferenceList.EMPTY_REF_LIST;
        }

        if (header.getValue() <= 0) {
            throw new CodecException(StringTable.decode(22051) + header.getValue());
        }

        if (header.getValue() > Integer.MAX_VALUE) {
            throw new CodecException(StringTable.decode(22050));
        }

        // The range checks above make this int cast lossless.
        pendingFrames.push(new ItemBatch((int) header.getValue()));
        return null;
    }

    @Override
    protected void encode(final ChannelContext3 ctx, LengthLimit msg, final List<Object> out) throws Exception {
        if (msg instanceof CursorId) {
            msg = decodeHeader((CursorId) msg);
            if (msg == null) {
                return;
            }
        } else {
            // Non-header messages are held in frames beyond this call, so they are retained first.
            ReferenceCountUtil.retainRef(msg);
        }

        // Add the message to the innermost pending frame; completed frames become items of the enclosing one
        while (!pendingFrames.isEmpty()) {
            final ItemBatch transfer = pendingFrames.peek();
            transfer.items.add(msg);
            // A frame closes only when its item count equals the count from its header.
            if (transfer.items.size() != transfer.capacity) {
                return;
            }

            msg = new ReferenceList(transfer.items);
            pendingFrames.pop();
        }

        out.add(msg);
    }
}
