package app.support;

import java.net.InetAddress;

/**
 * Wraps one leave call as a Runnable so it can be scheduled elsewhere.
 */
public class AddressTask implements Runnable {
   final ChannelEndpoint target;
   final InetAddress address;
   final ChannelPromise callback;

   AddressTask(ChannelEndpoint target, InetAddress address, ChannelPromise callback) {
      this.target = target;
      this.address = address;
      this.callback = callback;
   }

   @Override
   public void run() {
      this.target.leave(this.address, this.callback);
   }
}
