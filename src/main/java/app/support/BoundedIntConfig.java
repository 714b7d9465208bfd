package app.support;

/**
 * Size and level settings that require the Zstd native library.
 */
public class BoundedIntConfig implements MarkerInterface {

    /**
     * Built during class initialisation. If the native library is missing, the constructor throws
     * and loading this class fails with ExceptionInInitializerError.
     */
    static final BoundedIntConfig DEFAULT = new BoundedIntConfig(ZstdConfig.DEFAULT_LEVEL,
            65536, ZstdConfig.WINDOW_SIZE);

    private final int minSize;
    private final int bufferSize;
    private final int maxSize;

    BoundedIntConfig(int minSize, int bufferSize, int maxSize) {
        // The native library check runs before argument validation, so a missing library is
        // reported first.
        if (!ZstdNativeLoader.isLoaded()) {
            throw new IllegalStateException(
                    StringTable.decode(54830),
                    ZstdNativeLoader.getLoadError());
        }

        // minSize is bounded by the level range, not by a byte count.
        this.minSize = Preconditions2.checkInRange(minSize, ZstdConfig.MIN_LEVEL, ZstdConfig.MAX_LEVEL,
                StringTable.decode(54827));
        this.bufferSize = Preconditions2.checkPositive(bufferSize, StringTable.decode(54828));
        this.maxSize = Preconditions2.checkPositive(maxSize, StringTable.decode(54829));
    }

    /**
     * Returns the buffer size in bytes.
     * The default instance uses 64KiB.
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * Returns the max size in bytes.
     */
    public int getMaxSize() {
        return maxSize;
    }

    public int getMinSize() {
        return minSize;
    }
}
