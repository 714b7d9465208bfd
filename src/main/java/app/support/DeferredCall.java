/*
 * Captures every argument of an uncached DNS resolution so it can run later as a Runnable; run()
 * passes them to DnsResolver.resolveUncached in the constructor's order.
 */
package app.support;

public class DeferredCall implements Runnable {
   final boolean retain;
   final DnsResolver owner;
   final NetworkChannel2 connection;
   final String tag;
   final TimeRecord[] sources;
   final BatchListener onSuccess;
   final BatchListener onFailure;
   final ResolverListener options;

   DeferredCall(DnsResolver owner, NetworkChannel2 connection, String tag, TimeRecord[] sources, BatchListener onSuccess, BatchListener onFailure, ResolverListener options, boolean frozen) {
      this.owner = owner;
      this.connection = connection;
      this.tag = tag;
      this.sources = sources;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.options = options;
      // The constructor's frozen flag is stored as retain and becomes the last argument of
      // resolveUncached.
      this.retain = frozen;
   }

   @Override
   public void run() {
      this.owner.resolveUncached(this.connection, this.tag, this.sources, this.onSuccess, this.onFailure, this.options, this.retain);
   }
}
