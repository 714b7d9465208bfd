/*
 * Filters and encodes outbound content holders with the AbstractZlibCodec machinery. For
 * StringByteBuf and BinaryFrame messages it tracks in pending whether the last one encoded had
 * getAutoRelease false. That flag decides whether a later ContinuationFrame is accepted. It also
 * decides whether a holder matched by the allocator is an error.
 */
package app.support;

import java.util.List;

public class EventFilter2 extends AbstractZlibCodec {
    /**
     * Set to true after encoding a StringByteBuf or BinaryFrame whose getAutoRelease is false, and
     * cleared by any encoded holder whose getAutoRelease is true.
     */
    private boolean pending;

    EventFilter2(int skipped, int delay, boolean hasMore) {
        // This constructor always uses MessagePredicate.REJECT_ALL as the predicate.
        super(skipped, delay, hasMore, MessagePredicate.REJECT_ALL);
    }

    public EventFilter2(int delay, int tag, boolean hasMore, MessagePredicate predicate) {
        super(delay, tag, hasMore, predicate);
    }

    @Override
    public void encode(ChannelContext3 channelContext3, ContentHolderBase contentHolderBase, List<Object> list) throws Exception {
        super.encode(channelContext3, contentHolderBase, list);
        // Holders of other types with getAutoRelease false leave pending unchanged.
        if (contentHolderBase.getAutoRelease()) {
            this.pending = false;
        } else if (contentHolderBase instanceof StringByteBuf || contentHolderBase instanceof BinaryFrame) {
            this.pending = true;
        }
    }

    @Override
    public boolean isCompressible(ContentHolderBase contentHolderBase) {
        return contentHolderBase.getAutoRelease();
    }

    @Override
    public int headerSize(ContentHolderBase contentHolderBase) {
        // Sets bit 4 in the size hint for StringByteBuf and BinaryFrame: a hint of 1 becomes 5,
        // while 4 or 5 stay as they are; other types keep their hint.
        return contentHolderBase instanceof StringByteBuf || contentHolderBase instanceof BinaryFrame ? contentHolderBase.getSizeHint() | 4 : contentHolderBase.getSizeHint();
    }

    @Override
    public boolean acceptsOutbound(Object msg) throws Exception {
        boolean accepted = super.acceptsOutbound(msg);
        boolean flag = false;
        // Anything the superclass rejects is rejected here before the cast, so the cast only runs
        // on messages it accepted.
        if (!accepted) {
            return false;
        }

        ContentHolderBase contentHolderBase = (ContentHolderBase) msg;
        // A holder matched by the allocator is never accepted. While pending is set, a match
        // throws IllegalStateException.
        if (this.getAllocator().matches(contentHolderBase)) {
            if (this.pending) {
                throw new IllegalStateException(StringTable.decode(11147));
            }
            return false;
        } else {
            // Accepted when a StringByteBuf or BinaryFrame has bit 4 of its size hint clear, for
            // example a hint of 3 but not 7. A ContinuationFrame is accepted only while pending is
            // set.
            return ((contentHolderBase instanceof StringByteBuf || contentHolderBase instanceof BinaryFrame) && (contentHolderBase.getSizeHint() & 4) == 0 || contentHolderBase instanceof ContinuationFrame && this.pending) ? true : flag;
        }
    }
}
