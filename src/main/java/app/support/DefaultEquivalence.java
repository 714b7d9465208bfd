package app.support;

/**
 * Equivalence.DEFAULT: the values' own equals and hashCode, with null equal only to null and
 * hashing to 0.
 */
final class DefaultEquivalence implements Equivalence<Object> {
    @Override
    public int hash(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
