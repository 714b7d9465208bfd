package app.support;

/**
 * A frame that carries a further fragment of a message begun by a StringByteBuf or BinaryFrame.
 */
public class ContinuationFrame extends ContentHolderBase {

    public ContinuationFrame(boolean finalFragment, int rsv, ReferenceCountedBuffer2 data) {
        super(finalFragment, rsv, data);
    }

    @Override
    public ContinuationFrame replace(ReferenceCountedBuffer2 content) {
        return new ContinuationFrame(getAutoRelease(), getSizeHint(), content);
    }
}
