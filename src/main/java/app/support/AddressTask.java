package app.support;

import java.net.InetAddress;

/**
 * Wraps one handleAddress call as a Runnable so it can be scheduled elsewhere.
 */
public class AddressTask implements Runnable {
   final AddressHandler target;
   final InetAddress address;
   final ChannelPromise callback;

   AddressTask(AddressHandler target, InetAddress address, ChannelPromise callback) {
      this.target = target;
      this.address = address;
      this.callback = callback;
   }

   @Override
   public void run() {
      this.target.handleAddress(this.address, this.callback);
   }
}
