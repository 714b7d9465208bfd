/*
 * A single-method callback that turns a Sink2 into a result of the same type.
 */
package app.support;

public interface ResultMapper<T>{
    T apply(Sink2<T> sink2);
}
