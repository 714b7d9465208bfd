package app.support;

public final class ObjectPoolFactory extends ValueFactory<HttpDate> {
    @Override
    protected HttpDate createValue() {
        // Each call returns a new HttpDate, so no instance is shared between callers.
        return new HttpDate();
    }
}
