/*
 * Level value identified by a nonzero integer code, with shared constants for codes 1 to 11 and a
 * fresh instance for any other nonzero code. Equality, hashing and ordering use only the code, so
 * a fresh instance equals a constant with the same code whatever its label, and toString returns
 * the label.
 */
package app.support;

public class Level2 implements Comparable<Level2> {
    public static final Level2 LEVEL_1 = new Level2(1, StringTable.decode(50308));
    public static final Level2 LEVEL_2 = new Level2(2, StringTable.decode(50309));
    public static final Level2 LEVEL_3 = new Level2(3, StringTable.decode(50310));
    public static final Level2 LEVEL_4 = new Level2(4, StringTable.decode(50311));
    public static final Level2 LEVEL_5 = new Level2(5, StringTable.decode(50312));
    public static final Level2 LEVEL_6 = new Level2(6, StringTable.decode(50313));
    public static final Level2 LEVEL_7 = new Level2(7, StringTable.decode(50314));
    public static final Level2 LEVEL_8 = new Level2(8, StringTable.decode(50315));
    public static final Level2 LEVEL_9 = new Level2(9, StringTable.decode(50316));
    public static final Level2 LEVEL_10 = new Level2(10, StringTable.decode(50317));
    public static final Level2 LEVEL_11 = new Level2(11, StringTable.decode(50318));
    private final String  label;
    private final int code;

    public Level2(int code, String label) {
        // Zero is rejected as a code; any other value, including negatives, is accepted.
        this.code = code;
        if (code == 0) {
            throw new IllegalArgumentException(StringTable.decode(50320));
        }
        this.label = (String) Preconditions2.requireNonNull((Object) label, StringTable.decode(50319));
    }

    public static Level2 fromCode(int code) {
        if (code == 0) {
            throw new IllegalArgumentException(StringTable.decode(50322));
        }
        // Codes 1 to 11 return the shared constants, so repeated lookups give the same object.
        switch (code) {
            case 1:
                return LEVEL_1;
            case 2:
                return LEVEL_2;
            case 3:
                return LEVEL_3;
            case 4:
                return LEVEL_4;
            case 5:
                return LEVEL_5;
            case 6:
                return LEVEL_6;
            case 7:
                return LEVEL_7;
            case 8:
                return LEVEL_8;
            case 9:
                return LEVEL_9;
            case 10:
                return LEVEL_10;
            case 11:
                return LEVEL_11;
            default:
                // Each call builds a new object, so two fromCode(12) results are equal but not
                // identical; the label appends the code and a closing parenthesis.
                return new Level2(code, StringTable.decode(50321) + code + ")");
        }
    }

    @Override
    public int compareTo(Level2 other) {
        // Subtracts the codes to order by code: level 3 against level 7 gives -4.
        return getCode() - other.getCode();
    }

    public String getLabel() {
        return this.label;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Level2)) {
            return false;
        }
        return getCode() == ((Level2) obj).getCode();
    }

    @Override
    public int hashCode() {
        return getCode();
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
