/*
 * Immutable pair of two strings, either of which may be null, with value equality.
 */
package app.support;

public class NamePair {
    private final String first;
    private final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamePair that = (NamePair) o;

        // A null field equals only a null field, so two pairs of (null, "a") are equal.
        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        return second != null ? second.equals(that.second) : that.second == null;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 to match equals; (null, null) gives 31*0+0 = 0.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(76978) + first + '\'' +
                StringTable.decode(76979) + second + '\'' +
                '}';
    }
}
