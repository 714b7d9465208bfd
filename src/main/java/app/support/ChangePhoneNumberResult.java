/*
 * Immutable value holding one enabled flag; equality and hashing depend only on that flag, so two
 * instances with the same flag are interchangeable as map keys or in comparisons.
 */
package app.support;

@SuppressWarnings("ALL")
public final class ChangePhoneNumberResult {
    private final boolean enabled;

    public ChangePhoneNumberResult(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePhoneNumberResult)) {
            return false;
        } else {
            ChangePhoneNumberResult that = (ChangePhoneNumberResult) other;
            return this.enabled == that.enabled;
        }
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        boolean enabled = this.enabled;
        // The flag's text sits between two decoded table strings.
        return StringTable.decode(16651) + enabled + StringTable.decode(16652);
    }
}
