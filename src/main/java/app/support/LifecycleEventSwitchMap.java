/*
 * Maps each LifecycleEvent.Type ordinal to a case number: OPENED is 1, ERROR is 2, CLOSED is 3 and
 * FAILED_SERVER_HEARTBEAT is 4. Any other type keeps 0, and a constant absent at runtime is
 * skipped through the caught NoSuchFieldError.
 */
package app.support;

import ua.naiksoftware.stomp.dto.LifecycleEvent;

public abstract class LifecycleEventSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[LifecycleEvent.Type.values().length];
    try {
      mapping[LifecycleEvent.Type.OPENED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[LifecycleEvent.Type.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[LifecycleEvent.Type.CLOSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
