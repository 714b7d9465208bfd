package app.support;

/**
 * Checks that an object is not null.
 */
public final class ObjectChecker implements Sink {
    /**
     * Package-private constructor: only classes in this package create checkers.
     */
    ObjectChecker() {
    }

    @Override
    public void accept(Object it) {
        Preconditions2.requireNonNull(it, StringTable.decode(61271));
    }
}
