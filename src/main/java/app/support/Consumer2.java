package app.support;

/**
 * Takes one value: a drained queue element, or a channel to set up.
 */
public interface Consumer2<T> {
    void accept(T value);
}
