/*
 * A result listener that ignores every result it receives.
 */
package app.support;

public final class NoOpListener2 implements ResultListener4 {
    NoOpListener2() {
    }

    @Override
    public void onResult(PooledObjectList recyclableBuffer) {
    }
}
