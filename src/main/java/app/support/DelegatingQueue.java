package app.support;

/**
 * Read-only view of another queue. Size and poll pass through to the delegate, and offer always
 * throws UnsupportedOperationException.
 */
public class DelegatingQueue implements MapEntryWrapper {

    final UnmodifiableIntMap owner;
    private final MapEntryWrapper delegate;

    DelegatingQueue(UnmodifiableIntMap owner, MapEntryWrapper mapEntryWrapper) {
        this.owner = owner;
        this.delegate = mapEntryWrapper;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public void offer(Object value) {
        throw new UnsupportedOperationException(StringTable.decode(7423));
    }

    @Override
    public Object poll() {
        return this.delegate.poll();
    }
}
