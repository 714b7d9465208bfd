/*
 * Computes raw memory offsets of reference-array elements from the base offset and element shift
 * in the shaded JCTools UnsafeRefArrayAccess.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;

public final class ArrayOffsets {

  public static int arrayLength(Object[] array) {
    return array.length;
  }
  
  public static long lastElementOffset(Object[] array) {
    // Targets the element at index length - 1, and for an empty array the result falls one element
    // before the base.
    return UnsafeRefArrayAccess.REF_ARRAY_BASE + ((long) (arrayLength(array) - 1) << UnsafeRefArrayAccess.REF_ELEMENT_SHIFT);
  }

  public static long calcCircularAtomicArrayOffset(long index, long mask) {
    // The index is masked first, so mask 7 with index 9 gives slot 1. The shift used is one less
    // than REF_ELEMENT_SHIFT.
    return UnsafeRefArrayAccess.REF_ARRAY_BASE + ((mask & index) << (UnsafeRefArrayAccess.REF_ELEMENT_SHIFT - 1));
  }
}
