package app.support;

/**
 * Completes the batch promise with TRUE when the future reports isSuccess, and otherwise with
 * the future's cause.
 */
public class SetCompletionListener implements FutureListenerRef<PendingFuture<? super Void>> {

   final ResourcePool parent;
   final BatchListener resultPromise;

   SetCompletionListener(ResourcePool pool, BatchListener promise) {
      this.parent = pool;
      this.resultPromise = promise;
   }

   @Override
   public void operationComplete(PendingFuture<? super Void> future) throws Exception {
      if (future.isSuccess()) {
         resultPromise.setSuccess(Boolean.TRUE);
      } else {
         resultPromise.setFailure(future.cause());
      }
   }
}
