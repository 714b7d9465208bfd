/*
 * Stateless singleton whose get returns one shared DefaultIntExtractor on every call. The static
 * initialiser creates both objects once, at class load.
 */
package app.support;

public final class DefaultAllocatorProvider implements ValueProvider {
    static final DefaultAllocatorProvider INSTANCE;
    static final IntExtractor SHARED_ALLOCATOR;

    private DefaultAllocatorProvider() {
    }

    @Override
    public IntExtractor get() {
        return DefaultAllocatorProvider.SHARED_ALLOCATOR;
    }

    static {
        INSTANCE = new DefaultAllocatorProvider();
        SHARED_ALLOCATOR = new DefaultIntExtractor();
    }
}
