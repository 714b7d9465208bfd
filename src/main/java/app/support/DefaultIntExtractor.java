package app.support;

/**
 * The size handle {@link DefaultAllocatorProvider} shares (netty's default message size
 * estimator): buffers and buffer holders count their bytes, through {@link SizeWeigher}; any
 * other message counts as 8 bytes, netty's default for unknown messages (a guess: no file gives it).
 */
final class DefaultIntExtractor implements IntExtractor {

    private static final int UNKNOWN_SIZE = 8;

    private final IntExtractor sizes = new SizeWeigher(UNKNOWN_SIZE);

    @Override
    public int toInt(Object obj) {
        return sizes.toInt(obj);
    }
}
