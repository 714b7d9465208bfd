/*
 * Holds a single ConnectionState that starts as INITIAL and can be replaced through setValue.
 * Equality and hashing depend only on that value.
 */
package app.support;

public class LegacyValueHolder implements LegacyProvider {
    private static final int DEFAULT_CODE = 0;
    private ConnectionState value;

    static {
        NativeBridge.register(LegacyValueHolder.class, 385);
    }

    protected LegacyValueHolder() {
        this.value = ConnectionState.INITIAL;
    }

    @Override
    public void setValue(ConnectionState value) {
        // The new value is passed through Preconditions2.checkNotNull, with a message, before it
        // replaces the old one.
        this.value = Preconditions2.checkNotNull(value, StringTable.decode(40464));
    }

    @Deprecated
    @Override
    public ConnectionState getLegacyValue() {
        // Delegates to getValue so that both accessors return the same state.
        return this.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // This uses instanceof rather than a class check, so any subclass holding an equal state
        // compares equal.
        if (!(obj instanceof LegacyValueHolder)) {
            return false;
        } else {
            LegacyValueHolder other = (LegacyValueHolder)obj;
            return this.getValue().equals(other.getValue());
        }
    }

    @Override
    public int hashCode() {
        return 31 + this.value.hashCode();
    }

    @Override
    public ConnectionState getValue() {
        return this.value;
    }
}
