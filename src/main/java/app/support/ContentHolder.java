/*
 * Pairs a record's name, type, class and time-to-live, kept by FrameBase, with one
 * ReferenceCountedBuffer2 payload. Reference counting is fully delegated: retain, touch, release
 * and refCnt act on the payload, so holder and buffer share one count. copy, duplicate and
 * retainedDuplicate each derive a new buffer from the payload and rebuild a holder around it
 * through replace, which carries the record's other fields over unchanged.
 */
package app.support;

/**
 * A record which contains a {@link ReferenceCountedBuffer2}.
 *
 */
public class ContentHolder extends FrameBase implements ReferenceCountedBuffer {

    private final ReferenceCountedBuffer2 content;

    /**
     * Creates a new instance which has 1 as its DNS class.
     */
    public ContentHolder(String name, RouteInfo type, long timeToLive, ReferenceCountedBuffer2 content) {
        this(name, type, 1, timeToLive, content);
    }

    /**
     * Constructor which also allows to pass the DNS class.
     *
     */
    public ContentHolder(String name, RouteInfo type, int dnsClass, long timeToLive,
                             ReferenceCountedBuffer2 content) {
        super(name, type, dnsClass, timeToLive);
        // The final field is assigned once from checkNotNull's result, so every method below works
        // on that same buffer for the holder's whole life.
        this.content = Preconditions2.checkNotNull(content, StringTable.decode(22537));
    }

    @Override
    public ReferenceCountedBuffer retain() {
        // Returns this rather than the buffer so callers keep the holder type, while the count
        // that changes is the payload's.
        content().retain();
        return this;
    }

    @Override
    public ReferenceCountedBuffer retain(int increment) {
        content().retain(increment);
        return this;
    }

    @Override
    public ReferenceCountedBuffer touch() {
        content().touch();
        return this;
    }

    @Override
    public ReferenceCountedBuffer touch(Object hint) {
        content().touch(hint);
        return this;
    }

    @Override
    public ReferenceCountedBuffer replace(ReferenceCountedBuffer2 content) {
        // Passes getLabel, getRoute, getCount and getTimestamp into the name, type, dnsClass and
        // timeToLive positions, so only the buffer differs, and the new holder's reference count
        // is that of the given buffer.
        return new ContentHolder(getLabel(), getRoute(), getCount(), getTimestamp(), content);
    }

    /**
     * Return the content of the ContentHolder.
     */
    @Override
    public ReferenceCountedBuffer2 content() {
        return content;
    }

    @Override
    public ReferenceCountedBuffer copy() {
        return replace(content().compact());
    }

    @Override
    public ReferenceCountedBuffer duplicate() {
        return replace(content().resetAll());
    }

    @Override
    public ReferenceCountedBuffer retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    @Override
    public int refCnt() {
        return content().refCnt();
    }

    @Override
    public boolean release() {
        // Releasing the holder releases the shared payload; the boolean is the payload's own
        // result.
        return content().release();
    }

    @Override
    public boolean release(int decrement) {
        return content().release(decrement);
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(64)
                .append(TypeNames.simpleClassName(this))
                .append('(');

        RouteInfo type = getRoute();
        // For a typed record with label "a." and timestamp 300 the text reads the simple class
        // name, "(a. 300 ", the code appendRcode writes for getCount(), a space and type.label().
        if (type != RouteInfo.UNKNOWN) {
            // An empty label is swapped for a decoded placeholder so the field never prints as
            // nothing.
            buf.append(getLabel().isEmpty()? StringTable.decode(22538)
                    : getLabel())
                    .append(' ')
                    .append(getTimestamp())
                    .append(' ');

            DnsMessageCodec.appendRcode(buf, getCount())
                    .append(' ')
                    .append(type.label());
        } else {
            buf.append(StringTable.decode(22539))
                    .append(getTimestamp())
                    .append(StringTable.decode(22540))
                    .append(getCount());
        }

        // Both branches finish the same way: a space, the payload's writerIndex and a decoded
        // closing text.
        return buf.append(' ')
                .append(content().writerIndex())
                .append(StringTable.decode(22541))
                .toString();
    }
}
