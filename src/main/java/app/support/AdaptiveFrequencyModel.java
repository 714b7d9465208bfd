/*
 * Tracks how often each size bucket (0–7) is used and derives a size limit from those counts. Each
 * update call counts one symbol in the current 8-slot table. After updateInterval+1 updates,
 * rescale sums all four tables per bucket and finds the bucket that holds the 99th percentile. It
 * turns that bucket into ceiling and limit, then adapts the interval. Finally it moves to the next
 * table and clears it, so the totals cover about the last four intervals.
 */
package app.support;

import java.util.Arrays;

public class AdaptiveFrequencyModel {

    /**
     * The counts are short values that are read as unsigned through & 0xFFFF, so each slot can
     * hold up to 65535.
     */
    private final short[][] freqTables = new short[][]{new short[8], new short[8], new short[8], new short[8]};
    private static final int RESERVED_D = 0;
    private final int[] totals = new int[8];
    /**
     * limit and ceiling are volatile, so a thread reading getLimit sees the latest value written
     * by rescale.
     */
    protected volatile int limit = 131072;
    protected final BufferSource owner;
    /**
     * The interval starts at 9. Halving never takes it below 1024, and doubling never takes it
     * above 65534.
     */
    private int updateInterval = 9;
    private static final int RESERVED_I = 0;
    private int currentIndex;
    protected volatile int ceiling = 131072;
    static {
        ClassRegistry.register(AdaptiveFrequencyModel.class, 305);
    }

    private int symbolCount;
    private static final int RESERVED_W = 0;
    private static final int RESERVED_M = 0;
    private static final int RESERVED_U = 0;
    private final boolean useHints;
    private static final int RESERVED_J = 0;
    private short[] currentTable;
    private static final int RESERVED_Y = 0;
    private static final int RESERVED_G = 0;

    {
        currentTable = freqTables[0];
    }

    AdaptiveFrequencyModel(BufferSource owner, boolean useHints) {
        this.owner = owner;
        this.useHints = useHints;
    }

    private void rescale() {
        final short[][] freq = freqTables;
        final int ALPHABET_SIZE = freq[0].length;

        for (int k = 0; k < ALPHABET_SIZE; k++)
            totals[k] = ((freq[0][k] & 0xFFFF) + (freq[1][k] & 0xFFFF)
                    + (freq[2][k] & 0xFFFF) + (freq[3][k] & 0xFFFF));

        int sum = 0;

        for (int total : totals) sum += total;

        int PERCENTILE = 99;
        int percentileValue = (int) (sum * (PERCENTILE / 100d));

        int percentile;

        // Walks the buckets, subtracting each total until one exceeds the remainder. For example,
        // totals [50,50,0,…] give 99, then 49, and the walk stops at bucket 1. When all totals are
        // zero, no bucket breaks and the loop ends at 8.
        for (percentile = 0; percentile < totals.length; percentile++) {
            if (totals[percentile] > percentileValue) {
                break;
            }

            percentileValue -= totals[percentile];
        }

        percentile += 1 + 12;
        int maxLimit = 10;
        // For example, bucket 1 gives 15, so 10·32768 = 327680. Bucket 0 gives 10·8192, which is
        // below 131072, so the result is 131072.
        int newLimit = Math.max(maxLimit * (1 << percentile), 1024 * 128);
        ceiling = newLimit;

        // With hints on, limit is raised to the largest owner bucket ceiling; ceiling keeps the
        // unraised value.
        if (useHints) {
            for (PooledBufferCache bucket : owner.buckets) {
                newLimit = Math.max(newLimit, bucket.ceiling);
            }
        }

        if (limit != newLimit) {
            // A changed limit shrinks the interval so the next rescale comes sooner. A stable
            // limit lets the interval grow.
            updateInterval = Math.max(updateInterval >> 1, 1024);
            limit = newLimit;
        } else {
            updateInterval = Math.min(updateInterval << 1, (1 << 16) - 2);
        }

        final int NUM_FREQ_TABLES = 4;
        // & 3 wraps the index 3 back to 0.
        currentIndex = ((currentIndex + 1) & (NUM_FREQ_TABLES - 1));
        currentTable = freqTables[currentIndex];
        symbolCount = 0;
        Arrays.fill(currentTable, (short) 0);
    }

    protected void update(int symbol) {
        // symbol must be between 0 and 7, or the array access throws.
        currentTable[symbol]++;

        // Post-increment means rescale runs on the (updateInterval+1)th call. This keeps each
        // table at or below 65535 counts.
        if (symbolCount++ == updateInterval)
            rescale();
    }

    protected int getLimit() {
        return limit;
    }

    static int bucketOf(int length) {
        if (length == 0)
            return 0;

        // For example, length 8192 gives 8191>>13 = 0, which is bucket 0. Length 16385 gives 2,
        // which is bucket 2. Lengths of 0 and 1 MiB and above give 0 and 7.
        int bucket = 32 - Integer.numberOfLeadingZeros((length - 1) >> 13 & 0x9fffff);

        return Math.min(bucket, 7);
    }
}
