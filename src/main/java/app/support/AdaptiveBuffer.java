package app.support;

/**
 * The handle of {@link BufferSizeTable}: grows the next read buffer a few size classes when a
 * read fills it, and shrinks it one class after two reads in a row that would have fit the
 * smaller one.
 */
final class AdaptiveBuffer extends AbstractLoadController implements AllocationHandle {
    private static final int INDEX_INCREMENT = 4;
    private static final int INDEX_DECREMENT = 1;

    private final int minIndex;
    private final int maxIndex;
    private final int minCapacity;
    private final int maxCapacity;
    private int index;
    private int nextSize;
    private boolean decreaseNow;

    AdaptiveBuffer(BufferSizeTable table, int minIndex, int maxIndex, int initialIndex,
                   int minCapacity, int maxCapacity) {
        super(table);
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.minCapacity = minCapacity;
        this.maxCapacity = maxCapacity;
        this.index = initialIndex;
        this.nextSize = BufferSizeTable.SIZE_TABLE[initialIndex];
    }

    @Override
    public void setLastDelta(int delta) {
        // A read that filled the whole attempt may want a bigger buffer at once.
        if (delta == getPriority()) {
            record(delta);
        }
        super.setLastDelta(delta);
    }

    @Override
    public int maxCapacity() {
        return nextSize;
    }

    @Override
    public void reset() {
        record(getRemaining());
    }

    private void record(int actualReadBytes) {
        if (actualReadBytes <= BufferSizeTable.SIZE_TABLE[Math.max(0, index - INDEX_DECREMENT)]) {
            if (decreaseNow) {
                index = Math.max(index - INDEX_DECREMENT, minIndex);
                nextSize = Math.max(BufferSizeTable.SIZE_TABLE[index], minCapacity);
                decreaseNow = false;
            } else {
                decreaseNow = true;
            }
        } else if (actualReadBytes >= nextSize) {
            index = Math.min(index + INDEX_INCREMENT, maxIndex);
            nextSize = Math.min(BufferSizeTable.SIZE_TABLE[index], maxCapacity);
            decreaseNow = false;
        }
    }
}
