package app.support;

import app.support.cPN;

import java.net.InetAddress;

/**
 * Runnable that hands the address and callback back to the owner's onResolved, on whichever thread
 * runs this task.
 */
public class AddressResolveTask implements Runnable {
   final InetResolver owner;

   final cPN callback;

   final InetAddress address;

   AddressResolveTask(InetResolver owner, InetAddress address, cPN callback) {
      this.owner = owner;
      this.address = address;
      this.callback = callback;
   }

   @Override
   public void run() {
      owner.onResolved(address, callback);
   }
}
