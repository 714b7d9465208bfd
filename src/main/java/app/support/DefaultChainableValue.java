package app.support;

/**
 * The memcache binary response (netty's DefaultBinaryMemcacheResponse): the header of
 * {@link BufHolderBase} with the response status ({@code getShort}), magic 0x81.
 */
public class DefaultChainableValue extends BufHolderBase implements ChainableValue {
    private short status;

    public DefaultChainableValue() {
        this(null, null);
    }

    public DefaultChainableValue(ReferenceCountedBuffer2 key, ReferenceCountedBuffer2 extras) {
        super(key, extras);
        setFlags((byte) 0x81);
    }

    @Override
    public short getShort() {
        return status;
    }

    @Override
    public ChainableValue setShort(short status) {
        this.status = status;
        return this;
    }

    @Override public ChainableValue retain() { return retainAll(); }
    @Override public ChainableValue retain(int increment) { return reserve(increment); }
    @Override public ChainableValue touch() { return duplicate(); }
    @Override public ChainableValue touch(Object hint) { return attach(hint); }
    @Override public ChainableValue retainAll() { super.retainAll(); return this; }
    @Override public ChainableValue reserve(int increment) { super.reserve(increment); return this; }
    @Override public ChainableValue duplicate() { super.duplicate(); return this; }
    @Override public ChainableValue attach(Object hint) { super.attach(hint); return this; }
}
