/*
 * Abstract ResultListener2 base whose subclasses handle an untyped event argument in onEvent.
 */
package app.support;

public abstract class AbstractEventHandler<T> implements ResultListener2<T> {
    AbstractEventHandler() {}

    abstract public void onEvent(Object eventArgs);
}
