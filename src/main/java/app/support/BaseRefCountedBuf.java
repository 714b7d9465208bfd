package app.support;

/**
 * Base of a reference-counted holder of one buffer (EmptyRefCountedBuf): its content, the derived
 * holders and whether the content may still be read.
 */
public abstract class BaseRefCountedBuf implements ReferenceCounted {

    protected BaseRefCountedBuf() {
    }

    public abstract ReferenceCountedBuffer2 content();

    public abstract BaseRefCountedBuf copy();

    public abstract BaseRefCountedBuf duplicate();

    public abstract BaseRefCountedBuf retainedDuplicate();

    public abstract boolean isAccessible();

    @Override
    public abstract BaseRefCountedBuf retain();

    @Override
    public abstract BaseRefCountedBuf retain(int increment);

    @Override
    public abstract BaseRefCountedBuf touch();

    @Override
    public abstract BaseRefCountedBuf touch(Object hint);
}
