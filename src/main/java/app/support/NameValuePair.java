/*
 * Pair of a final name and a final value, either possibly null, compared and hashed by both
 * fields.
 */
package app.support;

public class NameValuePair
{
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact same class matches, so a subclass instance never equals a plain
        // NameValuePair.
        if (o != null && this.getClass() == o.getClass()) {
            final NameValuePair other = (NameValuePair)o;
            // The labeled block exits when the names match, with two nulls counting as a match;
            // any other case returns false before the values are compared.
            nameMatches: {
                if (this.name != null) {
                    if (this.name.equals(other.name)) {
                        break nameMatches;
                    }
                }
                else if (other.name == null) {
                    break nameMatches;
                }
                return false;
            }
            if (this.value != null) {
                if (this.value.equals(other.value)) {
                    return true;
                }
            }
            else if (other.value == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n;
        // Null fields hash as 0, giving 31 * hash(name) + hash(value); two null fields give 0.
        if (this.name != null) {
            n = this.name.hashCode();
        }
        else {
            n = 0;
        }
        final int n2 = n * 31;
        int hashCode;
        if (this.value != null) {
            hashCode = this.value.hashCode();
        }
        else {
            hashCode = 0;
        }
        return n2 + hashCode;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, and the text ends with a closing brace.
        return StringTable.decode(68585) + this.name + '\'' + StringTable.decode(68586) + this.value + '\'' + '}';
    }
}
