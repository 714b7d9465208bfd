/*
 * A VoidChannelPromise that reports itself cancellable and whose cause() always returns null.
 */
package app.support;

public final class CompletedFuture extends VoidChannelPromise {
   public CompletedFuture(NetworkChannel2 channel, TaskExecutor2 executor) {
      super(channel, executor);
   }

   @Override
   public boolean isCancellable() {
      return true;
   }

   @Override
   public Throwable cause() {
      return null;
   }
}
