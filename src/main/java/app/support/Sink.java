package app.support;

/**
 * Takes values one at a time, as the header name checks do: accept throws when a value is refused.
 */
public interface Sink<T> {
    /** Refuses only null. */
    @SuppressWarnings("rawtypes")
    Sink DEFAULT = new ObjectChecker();

    void accept(T value);
}
