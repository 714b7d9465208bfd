package app.support;

/**
 * The memcache binary request with its content (netty's DefaultFullBinaryMemcacheRequest). Here
 * {@code duplicate()} is the holder's duplicate (a new request on a duplicate of the content), so
 * {@code touch()} touches in place.
 */
public class DefaultAggregatedRequest extends ExtendedBufHolder implements AggregatedRequest {
    private final ReferenceCountedBuffer2 content;

    public DefaultAggregatedRequest(ReferenceCountedBuffer2 key, ReferenceCountedBuffer2 extras,
                                    ReferenceCountedBuffer2 content) {
        super(key, extras);
        if (content == null) {
            throw new NullPointerException("content");
        }
        this.content = content;
        setOffset(readShort() + peekStatus() + content.readableBytes());
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return content;
    }

    @Override public AggregatedRequest retain() { super.retainAll(); return this; }
    @Override public AggregatedRequest retain(int increment) { super.reserve(increment); return this; }
    @Override public AggregatedRequest touch() { return touch(null); }

    @Override
    public AggregatedRequest touch(Object hint) {
        super.attach(hint);
        content.touch(hint);
        return this;
    }

    @Override
    public void deallocate() {
        super.deallocate();
        content.release();
    }

    @Override
    public AggregatedRequest copy() {
        ReferenceCountedBuffer2 key = getContent();
        ReferenceCountedBuffer2 extras = getPayload();
        return newInstance(key == null ? null : key.copy(), extras == null ? null : extras.copy(), content.copy());
    }

    @Override
    public AggregatedRequest duplicate() {
        return replace(content.duplicate());
    }

    @Override
    public AggregatedRequest retainedDuplicate() {
        return replace(content.retainedDuplicate());
    }

    @Override
    public AggregatedRequest replace(ReferenceCountedBuffer2 content) {
        ReferenceCountedBuffer2 key = getContent();
        ReferenceCountedBuffer2 extras = getPayload();
        return newInstance(key == null ? null : key.retainedDuplicate(),
                extras == null ? null : extras.retainedDuplicate(), content);
    }

    private DefaultAggregatedRequest newInstance(ReferenceCountedBuffer2 key, ReferenceCountedBuffer2 extras,
                                                 ReferenceCountedBuffer2 content) {
        DefaultAggregatedRequest newInstance = new DefaultAggregatedRequest(key, extras, content);
        copyTo(newInstance);
        return newInstance;
    }
}
