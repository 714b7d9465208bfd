/*
 * Deprecated interface exposing one NetworkChannel2-bounded value through getData.
 */
package app.support;

@Deprecated
public interface ModelHolder<T extends NetworkChannel2> {
    T getData();
}
