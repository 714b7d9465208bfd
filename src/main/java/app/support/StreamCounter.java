/*
 * Counter with a count, a limit and a window; both increment overloads may throw Http2Exception,
 * and the second also takes a bound.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;

public interface StreamCounter {
   long getCount();

   void increment(long amount) throws Http2Exception;

   void increment(long amount, long bound) throws Http2Exception;

   long getLimit();

   long getWindow();
}
