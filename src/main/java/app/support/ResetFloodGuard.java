/*
 * Wraps a frame handler and limits onPingRead calls to maxResets per window of windowSeconds,
 * timed from construction or from the last window restart. Calls within the limit go on to the
 * wrapped listener. The first call over the limit, and every further call in that window, logs at
 * debug and throws one shared Http2Exception with ENHANCE_YOUR_CALM and a hard shutdown hint,
 * without forwarding.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import static app.support.StringTable.decode;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.util.internal.ThrowableUtil;

import java.util.concurrent.TimeUnit;

public final class ResetFloodGuard extends DelegatingHttp2FrameListener {
  private static final InternalLogger LOG = LoggerFactory2.getLogger(ResetFloodGuard.class);
  /**
   * Built once with a stack trace set by ThrowableUtil.unknownStackTrace, so every throw reuses
   * this instance and captures no new trace.
   */
  private static final Http2Exception RESET_FLOOD_ERROR = ThrowableUtil.unknownStackTrace(new Http2Exception(Http2Error.ENHANCE_YOUR_CALM
      ,decode(79875), Http2Exception.ShutdownHint.HARD_SHUTDOWN), ResetFloodGuard.class
      ,decode(79874));

  private final long windowNanos;
  private final int maxResets;
  private long windowStart = System.nanoTime();
  private int resetCount;

  ResetFloodGuard(FrameHandler listener, int maxResets, int windowSeconds) {
    super(listener);
    this.maxResets = maxResets;
    this.windowNanos = TimeUnit.SECONDS.toNanos(windowSeconds);
  }

  @Override
  public void onPingRead(ChannelContext3 ctx, int streamId, long windowUpdate) throws Http2Exception {
    long now = System.nanoTime();

    // Comparing the difference of nanoTime values keeps this correct across wraparound. With
    // maxResets 3, four calls inside one window count 1, 2, 3 and 4, and the fourth throws. A call
    // after the window restarts the count at 1, counting itself. windowSeconds 0 makes every call
    // start a new window, so nothing ever throws.
    if (now - windowStart >= windowNanos) {
      windowStart = now;
      resetCount = 1;
    } else if (++resetCount > maxResets) {
      LOG.debug(decode(79876)
          ,ctx.channel() ,maxResets
          ,TimeUnit.NANOSECONDS.toSeconds(windowNanos)
          ,RESET_FLOOD_ERROR.error()
          ,RESET_FLOOD_ERROR
      );
      throw RESET_FLOOD_ERROR;
    }

    super.onPingRead(ctx, streamId, windowUpdate);
  }
}
