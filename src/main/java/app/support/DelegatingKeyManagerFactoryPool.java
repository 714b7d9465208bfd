package app.support;

/**
 * Per-thread delegate for KeyManagerFactoryBase: each thread gets its own new
 * DelegatingKeyManagerFactory on its first get, until remove drops it.
 */
final class DelegatingKeyManagerFactoryPool extends ObjectPool<DelegatingKeyManagerFactory> {
    @Override
    protected DelegatingKeyManagerFactory initialValue() {
        return new DelegatingKeyManagerFactory();
    }
}
