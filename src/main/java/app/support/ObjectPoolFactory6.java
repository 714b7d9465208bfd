package app.support;

import io.netty.util.concurrent.FastThreadLocal;

/**
 * Per-thread HttpDate: each thread gets its own parser/formatter on its first get.
 */
final class ObjectPoolFactory6 extends FastThreadLocal<HttpDate> {
    @Override
    protected HttpDate initialValue() {
        return new HttpDate();
    }
}
