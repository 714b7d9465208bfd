package app.support;

public final class ObjectPoolFactory extends ObjectPool<HttpDate> {
    @Override
    protected HttpDate initialValue() {
        // Each call returns a new HttpDate, so no instance is shared between callers.
        return new HttpDate();
    }
}
