/*
 * Value type for a SOCKS5 command byte. It has shared named constants for 0x01 to 0x03 and creates
 * instances with the default name for any other byte. Identity is the byte alone: equals, hashCode
 * and compareTo ignore the name, and toString builds and caches a name(value) label.
 */
package app.support;

/**
 * SOCKS5 command request type.
 */
public class SocksCommandType implements Comparable<SocksCommandType> {

    public static final SocksCommandType CONNECT = new SocksCommandType(0x01, StringTable.decode(55984));

    public static final SocksCommandType BIND = new SocksCommandType(0x02, StringTable.decode(55985));

    public static final SocksCommandType UDP_ASSOCIATE = new SocksCommandType(0x03, StringTable.decode(55986));

    /**
     * Returns the {@link SocksCommandType} that corresponds to the specified {@code b}.
     */
    public static SocksCommandType fromByte(byte b) {
        // Known bytes return the shared constants. Any other byte creates a new instance, which
        // still equals every other instance holding the same byte.
        switch (b) {
            case 0x01:
                return CONNECT;
            case 0x02:
                return BIND;
            case 0x03:
                return UDP_ASSOCIATE;
            default:
                return new SocksCommandType(b);
        }
    }

    private final String name;
    private final byte value;
    private String cachedName;

    public SocksCommandType(int value) {
        this(value, StringTable.decode(55987));
    }

    public SocksCommandType(int value, String name) {
        this.name = Preconditions2.checkNotNull(name, StringTable.decode(55988));
        // The int is narrowed to a byte, so new SocksCommandType(0x101, name) stores 0x01 and
        // equals CONNECT.
        this.value = (byte) value;
    }

    /**
     * Returns the byte value of this {@link SocksCommandType}.
     */
    public byte getValue() {
        return value;
    }

    @Override
    public int compareTo(SocksCommandType o) {
        // Subtracts signed bytes, so a value of 0x80, stored as -128, sorts before 0x01 (-128 - 1
        // = -129).
        return value - o.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SocksCommandType)) {
            return false;
        }

        return value == ((SocksCommandType) obj).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String cachedName = this.cachedName;
        if (cachedName == null) {
            // Masks with 0xFF so the label shows the unsigned value; a byte of -1 prints as 255.
            // The result is computed on first use and reused afterwards.
            cachedName = name + '(' + (value & 0xFF) + ')';
            this.cachedName = cachedName;
        }
        return cachedName;
    }
}
