/*
 * Maps each EpollMode ordinal to a case number, with edge-triggered as 1 and level-triggered as 2.
 * A constant missing at runtime leaves its slot at 0.
 */
package app.support;

import io.netty.channel.epoll.EpollMode;

public class EpollModeMapper {
  static final int[] $SwitchMap$io$netty$channel$epoll$EpollMode = new int[EpollMode.values().length];

  static {
    try {
      $SwitchMap$io$netty$channel$epoll$EpollMode[EpollMode.EDGE_TRIGGERED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$netty$channel$epoll$EpollMode[EpollMode.LEVEL_TRIGGERED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
