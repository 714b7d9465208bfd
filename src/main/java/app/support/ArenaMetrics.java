/*
 * Builds a table of size classes and answers lookups between byte sizes and class indices. The
 * constructor generates rows sized (1 << slots) + (step << level), four per power of two, each
 * aligned, until one reaches maxSize, then derives the row sizes, the sizes of rows flagged as
 * whole multiples of 1 << shift, and a table mapping each 16-byte bucket up to tailLimit straight
 * to a row. Above tailLimit, and for the unit-count lookups, the IntAccessor methods compute the
 * index or size arithmetically.
 */
package app.support;

public final class ArenaMetrics implements IntAccessor {

    static final int INT_D = 0;
    private static final int INT_V = 0;
    private static final int INT_O = 0;
    private static final int INT_P = 0;
    private static final int INT_J = 0;
    private static final int INT_W = 0;
    private static final int INT_H = 0;
    private static final int INT_R = 0;

    private static final byte BYTE_C = 0;
    private static final int INT_L = 0;
    private static final byte BYTE_E = 0;
    private final int[] baseOffsets;
    /**
     * Row index for each 16-byte bucket up to tailLimit, filled by buildBuckets; readLength and
     * readMode index it with (alignedSize - 1) >> 4.
     */
    private final int[] indexByBucket;
    /**
     * Sizes of only the rows whose unit flag (row[4]) is 1, in row order; lookupIndex returns
     * positions in this array, not in the full row list.
     */
    private final int[] flaggedOffsets;
    final int lastSplitIndex;
    /**
     * Size of the last row with a nonzero tail level (row[6]); sizes up to it are answered from
     * the bucket table.
     */
    final int tailLimit;
    final int flaggedCount;
    final int splitCount;
    final int totalCount;
    final int unitSize;
    final int shift;
    final int maxSize;
    final int alignment;

    static {
        NativeRegistrar.register(ArenaMetrics.class, 701);
    }

    ArenaMetrics(int unitSize, int shift, int maxSize, int alignment) {
        // Shift binds looser than minus, so this allocates (log2(maxSize) - 5) * 4 rows of seven
        // shorts in the makeRow layout.
        int rows = AllocationPolicy.log2(maxSize) - 5 << 2;
        short[][] table = new short[rows][7];
        int index = 0;
        int group = 0;
        int count = 0;
        int size = 0;
        // With alignment 0 the first four rows (slots 4, level 4, steps 0 to 3) are 16, 32, 48 and
        // 64; later groups start at slots 6, level 4 and raise both by one per round, giving 80 to
        // 128, then 160 to 256, and so on.
        while (group < 4) {
            size = rowOffset(table[count] = makeRow(count, 4, 4, group, shift), alignment);
            group++;
            count++;
        }
        int level = 4;
        int slots = 6;
        while (size < maxSize) {
            int step = 1;
            // The size test is repeated here so generation stops on the first row that reaches
            // maxSize, even mid-group; count then holds the number of rows filled.
            while (step <= 4 && size < maxSize) {
                size = rowOffset(table[count] = makeRow(count, slots, level, step, shift), alignment);
                step++;
                count++;
            }
            slots++;
            level++;
        }
        int lastSplit = 0;
        int tail = 0;
        int flagged = 0;
        int splits = 0;
        for (; index < count; index++) {
            short[] row = table[index];
            if (row[4] == 1) {
                flagged++;
            }
            if (row[5] == 1) {
                splits++;
                lastSplit = index;
            }
            if (row[6] != 0) {
                tail = rowOffset(row, alignment);
            }
        }
        this.lastSplitIndex = lastSplit;
        this.tailLimit = tail;
        this.flaggedCount = flagged;
        this.splitCount = splits;
        this.totalCount = count;
        this.unitSize = unitSize;
        this.shift = shift;
        this.maxSize = maxSize;
        this.alignment = alignment;
        this.baseOffsets = rowOffsets(table, totalCount, alignment);
        this.flaggedOffsets = flaggedOffsets(table, totalCount, flaggedCount, alignment);
        this.indexByBucket = buildBuckets(tailLimit, table);
    }

    /**
     * Rounds up with a mask, which needs align to be a power of two; align 0 or less returns value
     * unchanged. Example: alignUp(100, 64) has remainder 36 and returns 128.
     */
    private static int alignUp(int value, int align) {
        if (align <= 0) {
            return value;
        }
        int remainder = align - 1 & value;
        return remainder != 0 ? value + align - remainder : value;
    }

    private static int slotOffset(int bits, int count, int shift) {
        return (1 << bits) + (count << shift);
    }

    /**
     * Maps a count of units (target << shift bytes) to a position in flaggedOffsets, or
     * flaggedCount when that size exceeds maxSize. The group comes from log2(2 * size - 1) and the
     * place in the group from two bits of size - 1; readIndex calls it without warp, readKind with
     * it.
     */
    private int lookupIndex(int target, boolean warp) {
        int size = target << this.shift;
        if (size > maxSize) {
            return flaggedCount;
        }
        int log = AllocationPolicy.log2((size << 1) - 1);
        int shift = this.shift;
        int group = (log < shift + 2 ? 0 : log - (shift + 2)) << 2;
        if (log < shift + 3) {
            log = shift;
        } else {
            log -= 3;
        }
        // Decrementing keeps a boundary size in its own entry: with shift 13 and target 4, (32767
        // >> 13) & 3 = 3, while 32768 would give 0.
        size--;
        int index = group + (size >> log & 3);
        // with warp, step back when the entry lies above the scaled target
        return warp && flaggedOffsets[index] > target << shift ? index - 1 : index;
    }

    private static int rowOffset(short[] row, int align) {
        short slots = row[1];
        short level = row[2];
        return alignUp(slotOffset(slots, row[3], level), align);
    }

    /**
     * Each row takes 1 << (level - 4) consecutive buckets, one for a level-4 row and two for a
     * level-5 row. With alignment 0, buckets 0 to 7 go to rows 0 to 7 (16 to 128) and buckets 8
     * and 9 to row 8 (160), so 144 bytes, bucket (144 - 1) >> 4 = 8, maps to row 8.
     */
    private static int[] buildBuckets(int max, short[][] table) {
        int[] buckets = new int[max >> 4];
        int size = 0;
        int row = 0;
        int bucket = 0;
        while (size <= max) {
            int times = 1 << table[row][2] - 4;
            while (size <= max && times-- > 0) {
                buckets[bucket++] = row;
                size = bucket + 1 << 4;
            }
            row++;
        }
        return buckets;
    }

    private static int[] rowOffsets(short[][] table, int size, int align) {
        int[] offsets = new int[size];
        for (int i = 0; i < size; i++) {
            offsets[i] = rowOffset(table[i], align);
        }
        return offsets;
    }

    private static int[] flaggedOffsets(short[][] table, int size, int count, int align) {
        int[] offsets = new int[count];
        int next = 0;
        for (int i = 0; i < size; i++) {
            short[] row = table[i];
            if (row[4] == 1) {
                offsets[next] = rowOffset(row, align);
                next++;
            }
        }
        return offsets;
    }

    // Row layout: index, slots, level, step, unit-multiple flag, split flag, tail level
    private static short[] makeRow(int index, int slots, int level, int step, int shift) {
        // Unit flag is 1 when level is at least shift, otherwise only when the unaligned size
        // divides by 1 << shift: with shift 13, slots 13, level 11, step 4 gives 16384 and flag 1,
        // step 1 gives 10240 and flag 0.
        int unitFlag;
        if (level < shift) {
            int unit = 1 << shift;
            int offset = slotOffset(slots, step, level);
            if (offset != offset / unit * unit) {
                unitFlag = 0;
            } else {
                unitFlag = 1;
            }
        } else {
            unitFlag = 1;
        }
        int log;
        if (step == 0) {
            log = 0;
        } else {
            log = AllocationPolicy.log2(step);
        }
        int remainder = 1 << log < step ? 1 : 0;
        int effective;
        // When log2(step) + level equals slots the size reaches the next power of two (slots 6,
        // level 4, step 4 gives 128), so its exponent counts as slots + 1.
        if (log + level == slots) {
            effective = slots + 1;
        } else {
            effective = slots;
        }
        short tailLevel = (short) (effective >= 12 && (effective != 12 || (effective == slots ? 1 : remainder) != 0) ? 0 : level);
        return new short[]{(short) index, (short) slots, (short) level, (short) step, (short) unitFlag,
                effective < shift + 2 ? (short) 1 : (short) 0, tailLevel};
    }

    /**
     * Rounds to a multiple of 1 << (log - 3), or of 16 when log is below 7, giving four steps per
     * power of two without a table lookup.
     */
    private static int roundUpSize(int size) {
        int log = AllocationPolicy.log2((size << 1) - 1);
        if (log < 7) {
            log = 4;
        } else {
            log -= 3;
        }
        int mask = (1 << log) - 1;
        // Plus binds tighter than &, so this is (size + mask) & ~mask; size 5000 with mask 1023
        // gives 5120.
        return size + mask & ~mask;
    }

    @Override
    public int readFlags(int index) {
        return baseOffsets[index];
    }

    @Override
    public int readCount(int index) {
        // Computes a row's unaligned size from the index alone: index 0 gives 16, 3 gives 64, 4
        // gives 64 + 16 = 80, 7 gives 128 and 8 gives 128 + 32 = 160, matching the generated rows
        // at alignment 0.
        int group = index >> 2;
        int mod = index & 3;
        int base = group == 0 ? 0 : 32 << group;
        if (group == 0) {
            group = 1;
        }
        group += 3;
        return base + (mod + 1 << group);
    }

    @Override
    public long readOffset(int index) {
        return flaggedOffsets[index];
    }

    @Override
    public int readIndex(int index) {
        return lookupIndex(index, false);
    }

    @Override
    public long readTimestamp(int index) {
        // Shifts associate left, so the group base is (1L << (shift + 1)) << group; indices 0 to 3
        // give 1 to 4 units, and with shift 13 index 4 gives 32768 + 8192 = 40960, five units.
        int group = index >> 2;
        return (group == 0 ? 0L : 1L << shift + 1 << group) + ((index & 3) + 1 << (group == 0 ? 1 : group) + shift - 1);
    }

    @Override
    public int readKind(int index) {
        return lookupIndex(index, true);
    }

    /**
     * Size 0 maps to 0 and sizes over maxSize to totalCount, one past the last row; the rest use
     * the bucket table or the power-of-two arithmetic below.
     */
    @Override
    public int readLength(int size) {
        if (size == 0) {
            return 0;
        }
        if (size > maxSize) {
            return totalCount;
        }
        int aligned = alignUp(size, alignment);
        if (aligned <= tailLimit) {
            // Decrementing keeps a size on a bucket boundary in its own bucket: 32 gives (32 - 1)
            // >> 4 = 1, not 2.
            aligned--;
            return indexByBucket[aligned >> 4];
        }
        int log = AllocationPolicy.log2((aligned << 1) - 1);
        aligned--;
        return ((log >= 7 ? log - 6 : 0) << 2) + (aligned >> (log >= 7 ? log - 3 : 4) & 3);
    }

    @Override
    public int readMode(int size) {
        if (size == 0) {
            return this.baseOffsets[0];
        }
        int aligned = alignUp(size, alignment);
        if (aligned <= tailLimit) {
            aligned--;
            return this.baseOffsets[indexByBucket[aligned >> 4]];
        }
        return roundUpSize(aligned);
    }
}
