package app.support;

/**
 * A read handle that hands every call on to another (netty's RecvByteBufAllocator.DelegatingHandle):
 * subclasses override what they change and reach the wrapped handle through {@link #delegate()}.
 */
public class ForwardingBase implements ChannelReadiness {
    private final ChannelReadiness delegate;

    public ForwardingBase(ChannelReadiness delegate) {
        this.delegate = Preconditions2.checkNotNull(delegate, "delegate");
    }

    /** The handle calls are handed on to. */
    protected final ChannelReadiness delegate() {
        return delegate;
    }

    @Override
    public ReferenceCountedBuffer2 allocate(Allocator allocator) {
        return delegate.allocate(allocator);
    }

    @Override
    public void begin(Codec config) {
        delegate.begin(config);
    }

    @Override
    public int guess() {
        return delegate.guess();
    }

    @Override
    public void lastBytesRead(int bytes) {
        delegate.lastBytesRead(bytes);
    }

    @Override
    public int lastBytesRead() {
        return delegate.lastBytesRead();
    }

    @Override
    public void attempt(int bytes) {
        delegate.attempt(bytes);
    }

    @Override
    public int attemptedBytes() {
        return delegate.attemptedBytes();
    }

    @Override
    public void addMessages(int count) {
        delegate.addMessages(count);
    }

    @Override
    public boolean continueReading() {
        return delegate.continueReading();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void readComplete() {
        delegate.readComplete();
    }

    @Override
    public void finish() {
        delegate.finish();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }
}
