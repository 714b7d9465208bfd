/*
 * Chooses which frames the inherited inflater accepts, and remembers across calls whether a
 * started sequence is still open. A StringByteBuf or BinaryFrame is accepted when bit 4 of its
 * size hint is set. A ContinuationFrame is accepted only while seenHeaders is true. decode sets
 * that flag after a start frame without the auto-release flag and clears it on any frame that has
 * the flag, so acceptance depends on the order in which frames arrive.
 */
package app.support;

import java.util.List;

public class FrameFlowHandler extends FrameInflaterBase {
    private boolean seenHeaders;

    FrameFlowHandler(boolean z) {
        super(z, MessagePredicate.REJECT_ALL);
    }

    @Override
    public int adjustedSizeHint(ContentHolderBase contentHolder) {
        // Clears bit 4 of the size hint when it is set: a hint of 6 (0b110) becomes 2, and a hint
        // of 3 is returned unchanged.
        return (contentHolder.getSizeHint() & 4) > 0 ? contentHolder.getSizeHint() ^ 4 : contentHolder.getSizeHint();
    }

    public FrameFlowHandler(boolean z, MessagePredicate messagePredicate) {
        super(z, messagePredicate);
    }

    @Override
    public void decode(ChannelContext3 channelContext, ContentHolderBase contentHolder, List<Object> list) throws Exception {
        super.decode(channelContext, contentHolder, list);
        if (contentHolder.getAutoRelease()) {
            // A frame with the auto-release flag closes the sequence, so later continuations are
            // refused until a new start frame arrives.
            this.seenHeaders = false;
        } else if ((contentHolder instanceof StringByteBuf) || (contentHolder instanceof BinaryFrame)) {
            this.seenHeaders = true;
        }
    }

    @Override
    public boolean hasTail(ContentHolderBase contentHolder) {
        return contentHolder.getAutoRelease();
    }

    @Override
    public boolean acceptMessage(Object obj) throws Exception {
        boolean e = super.acceptMessage(obj);
        boolean z = false;
        if (!e) {
            return false;
        }
        ContentHolderBase contentHolder = (ContentHolderBase) obj;
        // A frame matched by the skip predicate is refused. If it arrives inside an open sequence,
        // the state is inconsistent and an IllegalStateException is thrown.
        if (skipPredicate().matches(contentHolder)) {
            if (this.seenHeaders) {
                throw new IllegalStateException(StringTable.decode(79536));
            }
            return false;
        } else if (((contentHolder instanceof StringByteBuf) || (contentHolder instanceof BinaryFrame)) && (contentHolder.getSizeHint() & 4) > 0) {
            return true;
        } else {
            return (contentHolder instanceof ContinuationFrame) && this.seenHeaders;
        }
    }
}
