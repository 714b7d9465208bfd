package app.support;

/**
 * Zlib codec whose isCompressible accepts every frame; acceptsOutbound limits which frames reach it.
 */
public class FilterHandler extends AbstractZlibCodec {

    /**
     * This package-private form fixes the predicate to MessagePredicate.REJECT_ALL.
     */
    FilterHandler(int windowSize, int maxExtensionLength, boolean useSharedDict) {
        super(windowSize, maxExtensionLength, useSharedDict, MessagePredicate.REJECT_ALL);
    }

    public FilterHandler(int windowSize, int maxExtensionLength, boolean messagePacing, MessagePredicate predicate) {
        super(windowSize, maxExtensionLength, messagePacing, predicate);
    }

    @Override
    public boolean isCompressible(ContentHolderBase l) {
        return true;
    }

    @Override
    public int headerSize(ContentHolderBase l) {
        // Sets bit 4 in the frame's size hint. A hint of 1 gives 5, and a hint that already
        // contains 4 stays unchanged.
        return 4 | l.getSizeHint();
    }

    @Override
    public boolean acceptsOutbound(Object o) throws Exception {
        if (super.acceptsOutbound(o)) {
            ContentHolderBase l = (ContentHolderBase) o;
            // Frames the allocator matches are refused, even when the base check accepts them.
            if (getAllocator().matches(l)) {
                return false;
            }
            // Only non-empty frames of these types whose 0x4 flag is not yet set
            return (o instanceof StringByteBuf || o instanceof BinaryFrame
                    || o instanceof ContinuationFrame)
                    && l.content().writerIndex() > 0 && (l.getSizeHint() & 4) == 0;
        }
        return false;
    }
}
