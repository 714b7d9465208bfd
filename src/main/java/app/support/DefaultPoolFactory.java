/*
 * Thread-local holder that gives each thread its own PooledObject, created on that thread's first
 * access.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public final class DefaultPoolFactory extends FastThreadLocal<PooledObject> {

    @Override
    protected PooledObject initialValue() {
        return new PooledObject();
    }

}
