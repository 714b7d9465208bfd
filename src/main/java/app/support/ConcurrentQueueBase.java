package app.support;

/**
 * The bounded form of PaddedQueueBase: chunks grow up to maxCapacity elements. maxQueueCapacity
 * holds maxCapacity rounded up to a power of two, doubled as the indexes step by 2; 100 gives 256.
 */
public abstract class ConcurrentQueueBase<E> extends PaddedQueueBase<E> {

    protected final long maxQueueCapacity;

    public ConcurrentQueueBase(int initialCapacity, int maxCapacity) {
        super(initialCapacity);
        CheckArgs.checkAtLeast(maxCapacity, 4, "maxCapacity");
        CheckArgs.checkLessThan(PowerOfTwoMath.roundUpToPowerOfTwo(initialCapacity), PowerOfTwoMath.roundUpToPowerOfTwo(maxCapacity), "initialCapacity");
        maxQueueCapacity = (long) PowerOfTwoMath.roundUpToPowerOfTwo(maxCapacity) << 1;
    }
}
