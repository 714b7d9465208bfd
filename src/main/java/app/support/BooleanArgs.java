/*
 * Immutable holder for one boolean that compares and hashes by that value alone.
 */
package app.support;

/**
 * Value type wrapping a single boolean.
 */
public final class BooleanArgs extends BaseSession {
    private final boolean value;

    public BooleanArgs(boolean value) {
        super();
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof admits only BooleanArgs and equals stays symmetric.
        if (!(other instanceof BooleanArgs)) return false;
        BooleanArgs that = (BooleanArgs) other;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return StringTable.decode(1650) + value + StringTable.decode(1651);
    }
}
