/*
 * Adds no members; it is a Sink2 of the same element type.
 */
package app.support;

public interface ResultListener2<T> extends Sink2<T> {

}
