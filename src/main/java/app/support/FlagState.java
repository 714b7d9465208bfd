/*
 * Immutable value wrapping one boolean, built by passing null to the WalletItem constructor.
 * equals accepts any FlagState with the same flag, and hashCode is Boolean.hashCode of that flag,
 * so equal objects share a hash.
 */
package app.support;

public final class FlagState extends WalletItem {
    private final boolean enabled;

    public FlagState(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        return this.enabled == ((FlagState) obj).enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        // The flag is placed between two fixed table texts.
        return StringTable.decode(2066) + this.enabled + StringTable.decode(2067);
    }
}
