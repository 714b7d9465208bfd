package app.support;

public abstract class FixedBitQueue<E> extends ArrayQueueBase2<E> {
    protected final long spanOffset;

    public FixedBitQueue(int capacity, int span) {
        super(capacity);

        CheckArgs.checkAtLeast(span, 4, StringTable.decode(11616));
        CheckArgs.checkLessThan(PowerOfTwoMath.roundUpToPowerOfTwo(capacity), PowerOfTwoMath.roundUpToPowerOfTwo(span), StringTable.decode(11617));

        // spanOffset is twice the rounded span. For example, span 5 rounds to 8, giving 16.
        this.spanOffset = (long) PowerOfTwoMath.roundUpToPowerOfTwo(span) << 1;
    }
}
