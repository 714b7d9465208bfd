package app.support;

public abstract class FixedBitQueue<E> extends ArrayQueueBase2<E> {
    protected final long maxQueueCapacity;

    public FixedBitQueue(int capacity, int span) {
        super(capacity);

        CheckArgs.checkAtLeast(span, 4, StringTable.decode(11616));
        CheckArgs.checkLessThan(PowerOfTwoMath.roundUpToPowerOfTwo(capacity), PowerOfTwoMath.roundUpToPowerOfTwo(span), StringTable.decode(11617));

        // maxQueueCapacity is twice the rounded span. For example, span 5 rounds to 8, giving 16.
        this.maxQueueCapacity = (long) PowerOfTwoMath.roundUpToPowerOfTwo(span) << 1;
    }
}
