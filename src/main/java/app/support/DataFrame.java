package app.support;

/**
 * A SPDY data frame (netty's DefaultSpdyDataFrame): the payload of one stream, its stream id held
 * under {@link BufferBuilder}'s capacity and its last-frame flag under the direct flag, the names
 * {@link ContentBuffer} gives them.
 */
public class DataFrame extends BufferHolderWrapper implements ContentBuffer {

    private int streamId;
    private boolean last;

    public DataFrame(int streamId, ReferenceCountedBuffer2 data) {
        super(data);
        setCapacity(streamId);
    }

    @Override
    public int getCapacity() {
        return streamId;
    }

    @Override
    public ContentBuffer setCapacity(int streamId) {
        Preconditions2.checkPositive(streamId, "streamId");
        this.streamId = streamId;
        return this;
    }

    @Override
    public boolean isDirect() {
        return last;
    }

    @Override
    public ContentBuffer setDirect(boolean last) {
        this.last = last;
        return this;
    }

    @Override
    public ContentBuffer copy() {
        return (ContentBuffer) super.copy();
    }

    @Override
    public ContentBuffer duplicate() {
        return (ContentBuffer) super.duplicate();
    }

    @Override
    public ContentBuffer retainedDuplicate() {
        return (ContentBuffer) super.retainedDuplicate();
    }

    /** A frame for the same stream with the same last flag around the new content. */
    @Override
    public ContentBuffer replace(ReferenceCountedBuffer2 content) {
        return new DataFrame(streamId, content).setDirect(last);
    }

    @Override
    public ContentBuffer retain() {
        super.retain();
        return this;
    }

    @Override
    public ContentBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public ContentBuffer touch() {
        super.touch();
        return this;
    }

    @Override
    public ContentBuffer touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + "(last: " + last + ")\n--> Stream-ID = " + streamId
                + "\n--> Size = " + (refCnt() == 0 ? "(freed)" : content().readableBytes());
    }
}
