/*
 * Generic consumer interface that accepts one value of type T.
 */
package app.support;

public interface Sink2<T> {
    void accept(T arg0);
}
