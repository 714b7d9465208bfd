/*
 * Completion listener that hands each finished future, together with the stored owner channel and
 * target promise, to AbstractSocketChannel.notifyCompletion.
 */
package app.support;

public class ForwardingListener4 implements CompletionListener2 {
   final ChannelPromise target;
   final AbstractSocketChannel owner;

   /**
    * Package-private, so only code in this package can create these listeners.
    */
   ForwardingListener4(AbstractSocketChannel owner, ChannelPromise target) {
      this.owner = owner;
      this.target = target;
   }

   @Override
   public void operationComplete(ChannelFutureExt future) throws Exception {
      AbstractSocketChannel.notifyCompletion(this.owner, future, this.target);
   }
}
