/*
 * Declares a generic sink that accepts items, receives raw data and can be cleared.
 */
package app.support;

public interface MessageSink<T> {
    boolean accept(T item);

    void onData(Object data);


    void clear();
}
