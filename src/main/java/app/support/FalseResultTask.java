package app.support;

/**
 * Task whose result is always {@code false}.
 */
public final class FalseResultTask extends ObjectPool<Boolean> {
    @Override
    protected Boolean initialValue() throws Exception {
        // The result is constant, and initialValue never throws despite its declared Exception.
        return Boolean.FALSE;
    }
}
