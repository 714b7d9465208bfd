/*
 * Read-side wrapper around another FlagSetFilter that keeps readable and ended flags for its
 * caller. Allocation and acceptance are forwarded to the wrapped delegate, and continueReading
 * asks the delegate to accept a predicate built on this handler.
 */
package app.support;

public class ReadableChannelHandler extends ForwardingBase implements FlagSetFilter {
    private boolean readable;
    private boolean ended;
    private final ForwardingWrapper pending = new ForwardingWrapper();
    private final FlagSet listener = new EnabledPredicate(this);


    public ReadableChannelHandler(FlagSetFilter filter) {
        super(filter);
    }

    @Override
    public final ReferenceCountedBuffer2 allocate(Allocator callback) {
        // The same pending wrapper is reused for every call, so each call points it at the newest
        // callback before handing it to the delegate.
        this.pending.setDelegate(callback);
        return delegate().allocate(this.pending);
    }

    final void setReadable(boolean readable) {
        this.readable = readable;
    }

    final boolean isReadable() {
        return this.readable;
    }

    @Override
    public final boolean accept(FlagSet listener) {
        return ((FlagSetFilter) delegate()).accept(listener);
    }

    final boolean isEnded() {
        return this.ended;
    }

    final void markEnded() {
        this.ended = true;
    }

    public boolean hasPendingItems() {
        // When readable, this is true if the last read returned any bytes. When not readable, it
        // is true only if the last read filled the attempted amount, for example 1024 of 1024 but
        // not 512 of 1024.
        return this.readable && this.lastBytesRead() > 0 || !this.readable && this.lastBytesRead() == this.attemptedBytes();
    }

    @Override
    public final boolean continueReading() {
        return accept(this.listener);
    }

}
