/*
 * Mutable short bit set for enabled, verified, locked and hidden states. The with-methods set or
 * clear a fixed bit in place and return the same object for chaining, while the is-methods and
 * value helpers test bits through hasFlag. Equality, hashing and text all come from the single
 * bitsValue field.
 */
package app.support;

public final class BitFlags {
    public static final short FLAG_PRIMARY = 0;
    public static final short FLAG_SECONDARY = 0;
    public static final short FLAG_TERTIARY = 0;
    public static final short FLAG_QUATERNARY = 0;
    public static final short FLAG_QUINARY = 0;

    private short bitsValue;

    static {
        NativeRegistrar.register(BitFlags.class, 429);
    }

    public BitFlags() {
    }

    public BitFlags(short value) {
        this.bitsValue = value;
    }

    public BitFlags withEnabled(boolean isEnabled) {
        return withFlag(isEnabled, (short) 1);
    }

    public BitFlags withVerified(boolean isVerified) {
        return withFlag(isVerified, (short) 4);
    }

    /**
     * Uses bit 1, the same bit as withEnabled, so setting either one changes both isEnabled and
     * isActive.
     */
    public BitFlags withActive(boolean isActive) {
        return withFlag(isActive, (short) 1);
    }

    public BitFlags withLocked(boolean isLocked) {
        return withFlag(isLocked, (short) 8);
    }

    public BitFlags withHidden(boolean isHidden) {
        return withFlag(isHidden, (short) 32);
    }

    /**
     * Changes this instance, not a copy. Example from 0: withVerified(true) gives 4,
     * withLocked(true) gives 12, and withVerified(false) gives 12 & ~4 = 8; the compound
     * assignments narrow the int result back to short.
     */
    public BitFlags withFlag(boolean isSet, short flagValue) {
        if (isSet) {
            this.bitsValue |= flagValue;
        } else {
            this.bitsValue &= (~flagValue);
        }
        return this;
    }

    public short getBits() { return bitsValue; }

    public int lockedValue() {
        return isLocked()
                ? 1 : 0;
    }

    public int hiddenValue() {
        return isHidden()
                ? 5 : 0;
    }

    /**
     * True when any bit of flagVal is set, so a mask of several bits such as 12 matches even if
     * only 8 is on.
     */
    public boolean hasFlag(short flagVal) {
        return (flagVal & bitsValue) != 0;
    }

    public boolean isEnabled() {
        return hasFlag((short) 1);
    }

    public boolean isVerified() { return hasFlag((short) 4); }

    public boolean isActive() {
        return isEnabled();
    }

    public boolean isLocked() {
        return hasFlag((short) 8);
    }

    public boolean isHidden() {
        return hasFlag((short) 32);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) {
            return false;
        }
        if (BitFlags.class != obj.getClass()) {
            return false;
        }
        final BitFlags that = (BitFlags) obj;
        return this.bitsValue == that.bitsValue;
    }

    @Override
    public int hashCode() {
        // Example: bits 12 give 43; if the top bit is set the short is negative, so the hash drops
        // below 31.
        int code = 31 + bitsValue;
        return code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(81779));
        sb.append(bitsValue);
        sb.append(StringTable.decode(81780));

        if (isEnabled()) {
            sb.append(StringTable.decode(81781));
        }
        if (isVerified()) {
            sb.append(StringTable.decode(81782));
        }
        // Because isActive reads the enabled bit, this fragment and the enabled one are both
        // appended whenever bit 1 is set.
        if (isActive()) {
            sb.append(StringTable.decode(81783));
        }
        if (isHidden()) {
            sb.append(StringTable.decode(81784));
        }
        if (isLocked()) {
            sb.append(StringTable.decode(81785));
        }
        sb.append(')');
        return sb.toString();
    }
}
