package app.support;

/**
 * Per-thread HttpDate: each thread gets its own parser/formatter on its first get.
 */
final class ObjectPoolFactory6 extends ObjectPool<HttpDate> {
    @Override
    protected HttpDate initialValue() {
        return new HttpDate();
    }
}
