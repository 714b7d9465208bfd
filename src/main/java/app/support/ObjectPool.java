package app.support;

import io.netty.util.concurrent.FastThreadLocal;

/**
 * A per-thread value: each thread gets its own, made by initialValue on its first get.
 */
public class ObjectPool<T> extends FastThreadLocal<T> {
}
