/*
 * Equality checks that return 1 or 0 and combine differences with bitwise operations rather than
 * branching on each value.
 */
package app.support;

/**
 * Compares values without data-dependent branches.
 */
public final class ConstantTimeCompare {
  private ConstantTimeCompare() {}

  /**
   * Returns 1 if {@code left} equals {@code right}, else 0.
   */
  public static int bitEquals(int left, int right) {
    // Equal inputs set all 32 bits, and the AND-folds leave bit 0 as the AND of every bit. So 5 vs
    // 5 returns 1, and 5 vs 4 returns 0.
    int result = ~(left ^ right);
    result = result & (result >> 16);
    result = result & (result >> 8);
    result = result & (result >> 4);
    result = result & (result >> 2);

    return result & (result >> 1) & 0x1;
  }

  /**
   * Returns 1 if {@code left} equals {@code right}, else 0.
   */
  public static int bitEqualsLong(long left, long right) {
    long result = ~(left ^ right);
    result = result & (result >> 32);
    result = result & (result >> 16);
    result = result & (result >> 8);
    result = result & (result >> 4);
    result = result & (result >> 2);

    return (int) (result & (result >> 1) & 0x1);
  }

  public static int constantTimeEquals(CharSequence str0, CharSequence str1) {
    // A length mismatch returns 0 at once; only the contents of equal-length inputs are compared
    // without early exit.
    if (str0.length() != str1.length()) {
      return 0;
    }

    int result = 0;
    for (int i = 0; i < str0.length(); i++) {
      result |= str0.charAt(i) ^ str1.charAt(i);
    }
    return bitEquals(result, 0);
  }

  public static int constantTimeEqualsRange(
      byte[] array0, int offset0, byte[] array1, int offset1, final int length) {
    int result = 0;
    final int end = offset0 + length;
    // An index past either array's end throws ArrayIndexOutOfBoundsException.
    for (; offset0 < end; offset0++, offset1++) {
      result |= array0[offset0] ^ array1[offset1];
    }
    return bitEquals(result, 0);
  }
}
