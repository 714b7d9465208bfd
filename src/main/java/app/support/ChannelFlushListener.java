/*
 * Deregisters the future's channel when the operation it reports has failed; successful
 * completions are ignored.
 */
package app.support;

public final class ChannelFlushListener implements CompletionListener2 {

   ChannelFlushListener() {
   }

   @Override
   public void operationComplete(ChannelFutureExt future) {
      if (!future.isSuccess()) {
         future.channel().deregister();
      }
   }
}
