/*
 * Probes native transport support once, in the static initializer, and records the resulting
 * Throwable, or null on success. A system property can disable native use, in which case an
 * UnsupportedOperationException is recorded instead. isLoaded tests for a null error. The two
 * availability checks also require flags from Native, and ensureAvailable throws an
 * UnsatisfiedLinkError carrying the recorded cause.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.channel.epoll.Native;
import io.netty.channel.unix.FileDescriptor;

public final class NativeTransportCheck {
  private static final Throwable initError;

  static {
    Throwable cause = null;
    if (SystemPropertyUtil.getBoolean(StringTable.decode(74834), false)) {
      cause = new UnsupportedOperationException(StringTable.decode(74835));
    } else {
      // Opening and closing native descriptors proves the native library works
      FileDescriptor epollFd = null;
      FileDescriptor eventFd = null;
      try {
        epollFd = Native.d();
        eventFd = Native.a();
      } catch (Throwable t) {
        cause = t;
      } finally {
        // Cleanup runs only for descriptors that were obtained. Its exceptions are ignored, so
        // they never replace the recorded cause.
        if (epollFd != null)
          try {
            epollFd.g();
          } catch (Exception ignored) {}
        if (eventFd != null)
          try {
            eventFd.g();
          } catch (Exception ignored) {}
      }
    }
    // Assigned once, so every later check sees the same probe result.
    initError = cause;
  }

  public static Throwable getInitError() {
    return initError;
  }

  public static boolean isNativeAvailable() {
    return (isLoaded() && Native.j);
  }

  public static boolean isKQueueAvailable() {
    return (isLoaded() && Native.e);
  }

  public static boolean isLoaded() {
    return (initError == null);
  }

  public static void ensureAvailable() {
    Throwable cause = initError;
    if (cause != null)
      throw (Error)(new UnsatisfiedLinkError(StringTable.decode(74836))).initCause(cause);
  }

  private NativeTransportCheck() {
  }
}
