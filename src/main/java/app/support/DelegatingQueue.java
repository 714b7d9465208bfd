/*
 * Read-only view of a map entry that forwards key and value reads to the wrapped entry. Any
 * attempt to set the value throws, whatever the argument.
 */
package app.support;

public class DelegatingQueue implements MapEntryWrapper {

    final UnmodifiableIntMap owner;
    private final MapEntryWrapper delegate;

    DelegatingQueue(UnmodifiableIntMap owner, MapEntryWrapper mapEntryWrapper) {
        this.owner = owner;
        this.delegate = mapEntryWrapper;
    }

    @Override
    public int getKey() {
        return this.delegate.getKey();
    }

    @Override
    public void setValue(Object value) {
        // Always throws UnsupportedOperationException, so entries seen through this view cannot be
        // changed.
        throw new UnsupportedOperationException(StringTable.decode(7423));
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
