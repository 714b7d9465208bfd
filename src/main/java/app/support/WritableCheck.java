package app.support;

/**
 * Reads the result of {@link ReferenceCountedBuffer2#ensureWritable(int, boolean)}.
 */
final class WritableCheck {
    private WritableCheck() {
    }

    /** True when the buffer had room (0) or grew to fit (2). */
    static boolean succeeded(int ensureWritableResult) {
        return ensureWritableResult == 0 || ensureWritableResult == 2;
    }
}
