package app.support;

import io.netty.util.concurrent.FastThreadLocal;

/**
 * Per-thread delegate for KeyManagerFactoryBase: each thread gets its own new
 * DelegatingKeyManagerFactory on its first get, until remove drops it.
 */
final class DelegatingKeyManagerFactoryPool extends FastThreadLocal<DelegatingKeyManagerFactory> {
    @Override
    protected DelegatingKeyManagerFactory initialValue() {
        return new DelegatingKeyManagerFactory();
    }
}
