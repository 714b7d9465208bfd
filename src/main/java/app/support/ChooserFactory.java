/*
 * Singleton factory that picks a RoundRobinChooser when the executor count is a power of two and a
 * RoundRobinSelector otherwise.
 */
package app.support;

public final class ChooserFactory implements ProviderFactory {
    public static final ChooserFactory INSTANCE = new ChooserFactory();

    private ChooserFactory() {
    }

    @Override
    public ResultSource createProvider(TaskExecutor2[] eventExecutors) {
        if (isPowerOfTwo(eventExecutors.length)) {
            return new RoundRobinChooser(eventExecutors);
        }
        return new RoundRobinSelector(eventExecutors);
    }

    private static boolean isPowerOfTwo(int val) {
        // val & -val keeps only the lowest set bit: 8 & -8 = 8 gives true, 6 & -6 = 2 gives false,
        // and 0 also gives true.
        return (val & -val) == val;
    }
}
