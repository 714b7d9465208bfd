/*
 * Frame type built on ContentHolderBase whose overrides only narrow return types to BinaryFrame,
 * either by casting the base result or by returning this after the base call. The no-argument
 * constructor starts from BufferFactory6.buffer(0). replace builds a new frame that keeps this
 * frame's getAutoRelease and getSizeHint values around the given content. WebSocketFrameWriter
 * encodes this type with opcode 2.
 */
package app.support;

public class BinaryFrame extends ContentHolderBase {

    public BinaryFrame() {
        super(BufferFactory6.buffer(0));
    }

    public BinaryFrame(ReferenceCountedBuffer2 data) {
        super(data);
    }

    public BinaryFrame(boolean finalFragment,
                                int rsv, ReferenceCountedBuffer2 data) {
        super(finalFragment, rsv, data);
    }

    @Override
    public BinaryFrame copy() {
        return (BinaryFrame) super.copy();
    }

    @Override
    public BinaryFrame duplicate() {
        return (BinaryFrame) super.duplicate();
    }

    @Override
    public BinaryFrame retainedDuplicate() {
        return (BinaryFrame) super.retainedDuplicate();
    }

    @Override
    public BinaryFrame replace(ReferenceCountedBuffer2 content) {
        return new BinaryFrame(getAutoRelease(), getSizeHint(), content);
    }

    @Override
    public BinaryFrame retain() {
        super.retain();
        return this;
    }

    @Override
    public BinaryFrame retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public BinaryFrame touch() {
        super.touch();
        return this;
    }

    @Override
    public BinaryFrame touch(Object hint) {
        super.touch(hint);
        return this;
    }
}
