package app.support;

/**
 * Byte-valued severity with a display label. LOW, MEDIUM and HIGH are shared constants for 1, 3
 * and 4, and fromValue returns them for those bytes. Equality, hashing and ordering use only the
 * byte, so new SeverityLevel(3) equals MEDIUM even though its label differs.
 */
public class SeverityLevel implements Comparable<SeverityLevel> {

    public static final SeverityLevel LOW = new SeverityLevel(1, StringTable.decode(37766));
    public static final SeverityLevel MEDIUM = new SeverityLevel(3, StringTable.decode(37767));
    public static final SeverityLevel HIGH = new SeverityLevel(4, StringTable.decode(37768));
    private String cachedName;
    private final String label;
    private final byte value;

    public SeverityLevel(int i) {
        this(i, StringTable.decode(37769));
    }

    public SeverityLevel(int i, String label) {
        this.label = Preconditions2.checkNotNull(label, StringTable.decode(37770));
        // The int is narrowed to a byte, so 259 is stored as 3 and equals MEDIUM.
        this.value = (byte) i;
    }

    public static SeverityLevel fromValue(byte b) {
        switch (b) {
            case 1:
                return LOW;
            case 3:
                return MEDIUM;
            case 4:
                return HIGH;
            default:
                // Any byte other than 1, 3 or 4 gets a new instance with the default label.
                return new SeverityLevel(b);
        }
    }

    public byte getValue() {
        return this.value;
    }

    @Override
    public int compareTo(SeverityLevel o) {
        // Compares the signed bytes, so a level built from 200 (stored as -56) sorts below LOW.
        return this.value - o.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SeverityLevel)) {
            return false;
        }
        return this.value == ((SeverityLevel) obj).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        String cached = this.cachedName;
        if (cached != null) {
            return cached;
        }
        // The value is masked to 0 through 255 for display, so the level stored as -56 prints as
        // "(200)". The string is built once and cached.
        String name = this.label + "(" + (this.value & 0xff) + ")";
        this.cachedName = name;
        return name;
    }
}
