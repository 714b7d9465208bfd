/*
 * Immutable holder of one boolean, with value-based equality, hashing and a string form.
 */
package app.support;

public final class BooleanWrapper extends SealedMarker {

    private final boolean value;

    public BooleanWrapper(boolean value) {
        super();
        this.value = value;
    }

    public final boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof BooleanWrapper)) return false;

        BooleanWrapper that = (BooleanWrapper) other;

        // Two wrappers are equal exactly when both hold the same boolean, so two separate wrappers
        // of false compare equal.
        if (value != that.value) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing consistent
        // with equals.
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        boolean value = this.value;
        return StringTable.decode(1248) + value + StringTable.decode(1249);
    }
}
