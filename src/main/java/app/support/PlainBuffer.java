package app.support;

// netty's FullBulkStringRedisMessage, written from its callers
public class PlainBuffer extends AbstractBuffer implements RetainableContent {
    public PlainBuffer(ReferenceCountedBuffer2 content) {
        super(content);
    }

    @Override
    public RetainableContent copy() {
        return (RetainableContent) super.copy();
    }

    @Override
    public RetainableContent duplicate() {
        return (RetainableContent) super.duplicate();
    }

    @Override
    public RetainableContent retainedDuplicate() {
        return (RetainableContent) super.retainedDuplicate();
    }

    @Override
    public RetainableContent replace(ReferenceCountedBuffer2 content) {
        return new PlainBuffer(content);
    }

    @Override
    public RetainableContent retain() {
        super.retain();
        return this;
    }

    @Override
    public RetainableContent retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RetainableContent touch() {
        super.touch();
        return this;
    }

    @Override
    public RetainableContent touch(Object hint) {
        super.touch(hint);
        return this;
    }
}
