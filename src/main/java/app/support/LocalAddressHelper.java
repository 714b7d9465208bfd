package app.support;

import java.net.InetAddress;

final class LocalAddressHelper {
   private LocalAddressHelper() {
   }

   /**
    * Always returns LocalAddresses.DEFAULT, whatever setLocalAddress was given.
    */
   static InetAddress getLocalAddress() {
      return LocalAddresses.DEFAULT;
   }

   static void setLocalAddress(InetAddress address) {
      // The given address is not stored.
   }
}
