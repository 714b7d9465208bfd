/*
 * Frame filter that accepts text, binary and continuation frames only when the bit with value 4 in
 * their size hint is set, and flips that bit when adjusting the hint.
 */
package app.support;

public class TypeFlagFilter extends FrameInflaterBase {

    TypeFlagFilter(boolean nullable) {
        // This constructor uses MessagePredicate.REJECT_ALL as the accepted predicate.
        super(nullable, MessagePredicate.REJECT_ALL);
    }

    public TypeFlagFilter(boolean nullable, MessagePredicate acceptedPredicate) {
        super(nullable, acceptedPredicate);
    }

    @Override
    public int adjustedSizeHint(ContentHolderBase msg) {
        // XOR with 4 toggles that bit: a hint of 5 becomes 1, and a hint of 1 becomes 5.
        return msg.getSizeHint() ^ 4;
    }

    @Override
    public boolean hasTail(ContentHolderBase msg) { return true; }

    @Override
    public boolean acceptMessage(Object msg) throws Exception {
        if (!super.acceptMessage(msg)) {
            return false;
        }
        ContentHolderBase mesage = (ContentHolderBase)msg;
        // A message that the skip predicate matches is rejected.
        if (!skipPredicate().matches(mesage)) {
            return (msg instanceof StringByteBuf || msg instanceof BinaryFrame || msg instanceof ContinuationFrame) && (mesage.getSizeHint() & 4) > 0;
        }
        return false;
    }
}
