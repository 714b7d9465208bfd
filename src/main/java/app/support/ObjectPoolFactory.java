/*
 * Per-thread HttpDate holder: each thread lazily gets its own new instance on first access.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public final class ObjectPoolFactory extends FastThreadLocal<HttpDate> {
    @Override
    protected HttpDate initialValue() {
        return new HttpDate();
    }
}
