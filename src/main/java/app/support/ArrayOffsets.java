package app.support;

public final class ArrayOffsets {

  public static int arrayLength(Object[] array) {
    return array.length;
  }
  
  /**
   * Base plus (length − 1) shifted by elementShift, e.g. length 4, shift 2 gives base + 12; empty
   * arrays land before the base.
   */
  public static long lastElementOffset(Object[] array) {
    return ArrayAccess.baseOffset + ((long) (arrayLength(array) - 1) << ArrayAccess.elementShift);
  }

  public static long calcCircularAtomicArrayOffset(long index, long mask) {
    return ArrayAccess.baseOffset + ((mask & index) << (ArrayAccess.elementShift - 1));
  }
}
