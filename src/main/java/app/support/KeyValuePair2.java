/*
 * Immutable pair of two strings compared by value; equals and hashCode both accept null in either
 * field.
 */
package app.support;

public class KeyValuePair2 {
    private final String key;
    private final String value;

    public KeyValuePair2(String s, String s2) {
        this.key = s;
        this.value = s2;
    }

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // pair.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyValuePair2 that = (KeyValuePair2) o;
        // A null key matches only another null key; values follow the same rule below.
        String str = this.key;
        if (str != null) {
            if (!str.equals(that.key)) {
                return false;
            }
        } else if (that.key != null) {
            return false;
        }
        String str2 = this.value;
        String str3 = that.value;
        if (str2 != null) {
            return str2.equals(str3);
        }
        return str3 == null;
    }

    @Override
    public int hashCode() {
        int result;
        int i = 0;
        String str = this.key;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        // Uses the usual 31 multiplier: key "a" (97) and value "b" (98) give 97*31+98 = 3105, and
        // a null field counts as 0.
        int i2 = result * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // Both fields are printed inside single quotes between fixed labels.
        return StringTable.decode(24681) + this.key + "'" + StringTable.decode(24682) + this.value + "'}";
    }
}
