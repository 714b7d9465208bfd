package app.support;

import io.netty.util.concurrent.FastThreadLocal;

/**
 * Task whose result is always {@code false}.
 */
public final class FalseResultTask extends FastThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() throws Exception {
        // The result is constant, and initialValue never throws despite its declared Exception.
        return Boolean.FALSE;
    }
}
