/*
 * Event handler that ignores every event and error; only toString produces anything, a string from
 * StringTable.
 */
package app.support;

public final class NoopObserver extends AbstractEventHandler<Object> {
    NoopObserver() {
        super();
    }

    @Override
    public void onEvent(Object event) {
        // NOOP
    }

    @Override
    public void accept(Object error) {
    }

    @Override
    public String toString() {
        return StringTable.decode(29496);
    }
}
