package app.support;

/**
 * The memcache binary response with its content (netty's DefaultFullBinaryMemcacheResponse). Here
 * {@code duplicate()} is the holder's duplicate (a new response on a duplicate of the content), so
 * {@code touch()} touches in place.
 */
public class DefaultAggregatedResponse extends DefaultChainableValue implements AggregatedResponse {
    private final ReferenceCountedBuffer2 content;

    public DefaultAggregatedResponse(ReferenceCountedBuffer2 key, ReferenceCountedBuffer2 extras,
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

    @Override public AggregatedResponse retain() { super.retainAll(); return this; }
    @Override public AggregatedResponse retain(int increment) { super.reserve(increment); return this; }
    @Override public AggregatedResponse touch() { return touch(null); }

    @Override
    public AggregatedResponse touch(Object hint) {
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
    public AggregatedResponse copy() {
        ReferenceCountedBuffer2 key = getContent();
        ReferenceCountedBuffer2 extras = getPayload();
        return newInstance(key == null ? null : key.copy(), extras == null ? null : extras.copy(), content.copy());
    }

    @Override
    public AggregatedResponse duplicate() {
        return replace(content.duplicate());
    }

    @Override
    public AggregatedResponse retainedDuplicate() {
        return replace(content.retainedDuplicate());
    }

    @Override
    public AggregatedResponse replace(ReferenceCountedBuffer2 content) {
        ReferenceCountedBuffer2 key = getContent();
        ReferenceCountedBuffer2 extras = getPayload();
        return newInstance(key == null ? null : key.retainedDuplicate(),
                extras == null ? null : extras.retainedDuplicate(), content);
    }

    private DefaultAggregatedResponse newInstance(ReferenceCountedBuffer2 key, ReferenceCountedBuffer2 extras,
                                                 ReferenceCountedBuffer2 content) {
        DefaultAggregatedResponse newInstance = new DefaultAggregatedResponse(key, extras, content);
        copyBaseTo(newInstance);
        newInstance.setShort(getShort());
        return newInstance;
    }
}
