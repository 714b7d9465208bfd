/*
 * Wraps a ReferenceCountedBuffer2 as a ReferenceCountedBuf with a SignalResult state that can be
 * read and changed. retain and touch call the parent and return this. The copying methods cast the
 * parent's result. Either way, chained calls keep the ReferenceCountedBuf type.
 */
package app.support;

public class WrappedMessage extends AbstractBuffer implements ReferenceCountedBuf {
    /**
     * A new wrapper starts as CANCELLED until setState is called.
     */
    private SignalResult state = SignalResult.CANCELLED;

    public WrappedMessage(ReferenceCountedBuffer2 buf) {
        super(buf);
    }

    @Override
    public void setState(SignalResult state) {
        this.state = state;
    }

    @Override
    public ReferenceCountedBuf retainedDuplicate() {
        return (ReferenceCountedBuf) super.retainedDuplicate();
    }

    @Override
    public ReferenceCountedBuf retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public ReferenceCountedBuf touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public ReferenceCountedBuf replace(ReferenceCountedBuffer2 content) {
        // The new wrapper does not carry this wrapper's state; it starts as CANCELLED again.
        return new WrappedMessage(content);
    }

    @Override
    public ReferenceCountedBuf retain() {
        super.retain();
        return this;
    }

    @Override
    public ReferenceCountedBuf touch() {
        super.touch();
        return this;
    }

    @Override
    public ReferenceCountedBuf duplicate() {
        return (ReferenceCountedBuf) super.duplicate();
    }

    @Override
    public ReferenceCountedBuf copy() {
        return (ReferenceCountedBuf) super.copy();
    }

    @Override
    public SignalResult getState() {
        return state;
    }

    @Override
    public String toString() {
        return StringTable.decode(26563) + state + "}";
    }
}
