/*
 * Byte-valued code with a display name. Five common codes are shared constants, and fromCode
 * returns one of those or builds a new instance with a default name. Equality, hashing and
 * ordering use only the byte, so two instances with different names but the same code are equal.
 */
package app.support;

public class NumberedCode implements Comparable<NumberedCode> {
    public static final NumberedCode ZERO;
    public static final NumberedCode ONE;
    public static final NumberedCode TWO;
    public static final NumberedCode FOUR;
    public static final NumberedCode FIVE;

    private final String name;

    private final byte code;

    private String cachedString;

    /**
     * Codes outside the preset set get one fixed default name.
     */
    private NumberedCode(int code) {
        this(code, StringTable.decode(25259));
    }

    public NumberedCode(int code, String name) {
        // The int is narrowed to a byte, so 256 is stored as 0 and 200 as -56.
        this.code = (byte) code;
        this.name = (String) Preconditions2.checkNotNull((Object) name, StringTable.decode(25260));
    }

    /**
     * Codes 0, 1, 2, 4 and 5 return the shared instances; 3 and every other value allocate a new
     * object on each call, which still equals any instance with the same code.
     */
    public static NumberedCode fromCode(int code) {
        NumberedCode result;
        switch (code) {
            case 0:
                result = ZERO;
                break;
            case 1:
                result = ONE;
                break;
            case 2:
                result = TWO;
                break;
            case 4:
                result = FOUR;
                break;
            case 5:
                result = FIVE;
                break;
            default:
                result = new NumberedCode(code);
                break;
        }
        return result;
    }

    public byte getCode() {
        return code;
    }

    @Override
    public int compareTo(NumberedCode o) {
        // Compares signed bytes, so code 200 (stored as -56) sorts before 1; the subtraction
        // cannot overflow because both operands fit in a byte.
        return code - o.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedCode)) {
            return false;
        }
        NumberedCode other = (NumberedCode) obj;
        return code == other.code;
    }

    @Override
    public int hashCode() {
        // Returns the signed byte, which matches equals.
        return code;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            // Masking with 0xff prints the unsigned value, for example 200 rather than -56; the
            // string is built on first use and then reused.
            cachedString = name + "(" + (code & 0xff) + ")";
        }
        return cachedString;
    }

    static {
        ZERO = new NumberedCode(0, StringTable.decode(25254));
        ONE = new NumberedCode(1, StringTable.decode(25255));
        TWO = new NumberedCode(2, StringTable.decode(25256));
        FOUR = new NumberedCode(4, StringTable.decode(25257));
        FIVE = new NumberedCode(5, StringTable.decode(25258));
    }

}
