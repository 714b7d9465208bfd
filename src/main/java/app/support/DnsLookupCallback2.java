package app.support;

import java.net.InetAddress;
import java.util.List;

public class DnsLookupCallback2 implements ResultFuture<List<InetAddress>> {
   final DnsResolver owner;
   final BatchListener callback;

   DnsLookupCallback2(DnsResolver owner, BatchListener callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void operationComplete(PendingFuture<List<InetAddress>> resultFuture) {
      // isSuccess() is read as the success flag. Only the first address of the list is passed
      // on, so an empty list would throw.
      if (resultFuture.isSuccess()) {
         DnsResolver.notifySuccess(this.callback, resultFuture.getNow().get(0));
      } else {
         DnsResolver.access$4900(this.callback, resultFuture.cause());
      }

   }
}
