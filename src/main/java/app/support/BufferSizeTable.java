/*
 * Builds one shared ascending table of buffer size classes and turns a caller's minimum, initial
 * and maximum capacities into indices into that table. newBuffer hands these indices, together
 * with the raw limits, to AdaptiveBuffer. The table is filled once in the static block and
 * sizeIndex binary-searches it. The constructor then snaps each index onto a class inside the
 * requested bounds.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of buffer size classes.
 */
public class BufferSizeTable extends ConfigBase {
  public static final int DEFAULT_FLAG = 0;
  private static final int SIZE_INDEX_MIN = 0;
  private static final int SIZE_INDEX_MAX = 0;
  public static final int FLAG_HINT = 0;
  public static final int FLAG_FORCE = 0;
  static final int[] SIZE_TABLE;

  static {
    ClassRegistry.register(BufferSizeTable.class, 291);
    List<Integer> sizeTable = new ArrayList<Integer>();
    // Steps of 16 from 16 to 496 give the first 31 classes.
    for (int i = 16; i < 512; i += 16) {
      sizeTable.add(i);
    }

    // Doubling from 512 stops when the shift overflows int to a negative value, so the last class
    // is 2^30; this loop adds 22 classes, 53 in all.
    for (int i = 512; i > 0; i <<= 1) {
      sizeTable.add(i);
    }

    SIZE_TABLE = new int[sizeTable.size()];
    for (int i = 0; i < SIZE_TABLE.length; i++) {
      SIZE_TABLE[i] = sizeTable.get(i);
    }
  }

  @Deprecated
  public static final BufferSizeTable DEFAULT = new BufferSizeTable();

  public BufferSizeTable() {
    this(64, 2048, 65536);
  }

  public BufferSizeTable(int minCapacity, int initialCapacity, int maxCapacity) {
    // Only minCapacity is checked for sign; the two ordering checks that follow force min <=
    // initial <= max.
    Preconditions2.checkPositive(minCapacity,StringTable.decode(62508));
    if (initialCapacity < minCapacity) {
      throw new IllegalArgumentException(StringTable.decode(62510) + initialCapacity);
    }

    if (maxCapacity < initialCapacity) {
      throw new IllegalArgumentException(StringTable.decode(62509) + maxCapacity);
    }

        /*
         * Snap each limit to a size class inside the allowed range.
         */
    int index = sizeIndex(minCapacity);
    // A class below minCapacity is stepped over, so the smallest buffer never falls under the
    // requested minimum.
    if (SIZE_TABLE[index] < minCapacity) {
      index++;
    }
    minIndex = index;

    index = sizeIndex(maxCapacity);
    // Max and initial step down instead, so neither exceeds its limit. With the defaults 64, 2048
    // and 65536, all three are exact classes at indices 3, 33 and 38, and an initial capacity of
    // 1000 ends at the 512 class, index 31.
    if (SIZE_TABLE[index] > maxCapacity) {
      index--;
    }
    maxIndex = index;

    index = sizeIndex(initialCapacity);
    if (SIZE_TABLE[index] > initialCapacity) {
      index--;
    }
    initialIndex = index;

    this.minCapacity = minCapacity;
    this.maxCapacity = maxCapacity;
  }

  /**
   * The binary search returns an index at or next to the smallest class not below size, which is
   * why the constructor checks the found class and steps one index when it lies on the wrong side.
   * An exact class such as 2048 resolves to its own index, 33, and a size above every class ends
   * on the last index.
   */
  private static int sizeIndex(int size) {
    int low = SIZE_INDEX_MIN;
    int high = SIZE_TABLE.length - 1;

    while (high >= low) {
      if (high == low) {
        return high;
      }

      // The + binds tighter than >>>, so this is (low + high) >>> 1, and the unsigned shift keeps
      // the midpoint non-negative even if the sum overflows.
      final int mid = low + high >>> 1;
      final int midSize = SIZE_TABLE[mid];

      if (size > SIZE_TABLE[mid + 1]) {
        low = mid + 1;
      } else if (size < midSize) {
        high = mid - 1;
      } else if (size == midSize) {
        return mid;
      } else {
        return mid + 1;
      }
    }
    return low;
  }

  @Override
  public BufferSizeTable setFlag(boolean allocator) {
    super.setFlag(allocator);
    return this;
  }

  @Override
  public AllocationHandle newBuffer() {
    return new AdaptiveBuffer(this, minIndex, maxIndex, initialIndex, minCapacity, maxCapacity);
  }

  private final int minIndex;
  private final int maxIndex;
  private final int initialIndex;
  private final int minCapacity;
  private final int maxCapacity;
}
