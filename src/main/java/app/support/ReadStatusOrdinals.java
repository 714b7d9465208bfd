/*
 * Fills the table at class load: IDLE's ordinal maps to 1 and IN_PROGRESS's ordinal maps to 2.
 */
package app.support;

/**
 * Maps read status ordinals to switch case indexes.
 */
public class ReadStatusOrdinals {
  /**
   * Sized by the enum's constant count when this class loads; any constant not set below stays at
   * 0.
   */
  static final int[] READ_STATUS_SWITCH = new int[StreamReader.ReadStatus.values().length];

  static {
    // Swallowing NoSuchFieldError means a constant missing at run time leaves its slot at 0
    // instead of failing class initialization.
    try {
      READ_STATUS_SWITCH[StreamReader.ReadStatus.IDLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      READ_STATUS_SWITCH[StreamReader.ReadStatus.IN_PROGRESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
