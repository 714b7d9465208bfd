package sa.com.brasafen.qrcodereaderview.qrcodereaderview;

/**
 * Orientation is an enum used to keep track of the orientation.
 *
 */

public enum Orientation {
  /**
   * PORTRAIT is declared first, so its ordinal is 0 and LANDSCAPE's is 1.
   */
  PORTRAIT, LANDSCAPE
}
