/*
 * Byte-sized code paired with a display name, where equality, hashing and ordering use only the
 * byte value and the name is ignored.
 */
package app.support;

public class ByteCode implements Comparable<ByteCode> {
    public static final ByteCode MAX = new ByteCode(255, StringTable.decode(365));
    public static final ByteCode ZERO = new ByteCode(0, StringTable.decode(364));
    private String cachedString;
    private final String name;
    private final byte value;

    public static ByteCode fromByte(byte value) {
        // -1 is the byte form of 255, so it returns the shared MAX; 0 returns ZERO; any other
        // value gets a new instance.
        if (value == -1) {
            return MAX;
        }
        if (value != 0) {
            return new ByteCode(value);
        }
        return ZERO;
    }

    @Override
    public int compareTo(ByteCode other) {
        return this.value - other.value;
    }

    public ByteCode(int value) {
        this(value, StringTable.decode(366));
    }

    public ByteCode(int value, String name) {
        this.name = (String) Preconditions2.checkNotNull((Object) name, StringTable.decode(367));
        // The cast keeps only the low eight bits, so 255 is stored as -1.
        this.value = (byte) value;
    }

    public boolean isZero() {
        return this.value == (byte) 0;
    }

    public byte getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        String str = this.cachedString;
        if (str != null) {
            return str;
        }
        // Masking with 255 prints the unsigned value, so MAX shows 255 rather than -1; the string
        // is built on first use and cached.
        str = this.name + "(" + (this.value & 255) + ")";
        this.cachedString = str;
        return str;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ByteCode)) {
            return false;
        }
        return this.value == ((ByteCode) other).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
