package app.support;

import io.netty.util.NetUtil;
import java.net.InetAddress;

final class LocalAddressHelper {
   private LocalAddressHelper() {
   }

   /**
    * Always returns NetUtil.LOCALHOST, whatever setLocalAddress was given.
    */
   static InetAddress getLocalAddress() {
      return NetUtil.LOCALHOST;
   }

   static void setLocalAddress(InetAddress address) {
      // The given address is not stored.
   }
}
