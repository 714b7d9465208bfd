package app.support;

import java.net.InetAddress;

/**
 * Runnable that hands the address and callback back to the owner's leave (unbind), on whichever thread
 * runs this task.
 */
public class AddressResolveTask implements Runnable {
   final ChannelEndpoint owner;

   final ChannelPromise callback;

   final InetAddress address;

   AddressResolveTask(ChannelEndpoint owner, InetAddress address, ChannelPromise callback) {
      this.owner = owner;
      this.address = address;
      this.callback = callback;
   }

   @Override
   public void run() {
      owner.leave(address, callback);
   }
}
