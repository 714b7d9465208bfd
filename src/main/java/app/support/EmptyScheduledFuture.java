/*
 * A ScheduledFuture that is already finished. It reports done and cancelled, returns false from
 * cancel, and gives Long.MIN_VALUE as its delay. get, the timed get and compareTo throw
 * UnsupportedOperationException, so callers can poll its state but never read a result or sort it.
 */
package app.support;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EmptyScheduledFuture implements ScheduledFuture<Object> {

   EmptyScheduledFuture() {
   }

   @Override
   public int compareTo(Delayed o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return false;
   }

   @Override
   public Object get() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object get(long timeout, TimeUnit unit) {
      throw new UnsupportedOperationException();
   }

   @Override
   public long getDelay(TimeUnit unit) {
      return Long.MIN_VALUE;
   }

   @Override
   public boolean isCancelled() {
      return true;
   }

   @Override
   public boolean isDone() {
      return true;
   }
}
