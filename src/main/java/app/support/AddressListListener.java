package app.support;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Completes the callback with the resolved addresses, rotated by an offset
 * from {@link JavaDnsResolver#pickRandom(int)}.
 */
public class AddressListListener implements ResultFuture<List<InetAddress>> {
  final JavaDnsResolver manager;
  final BatchListener callback;

  AddressListListener(JavaDnsResolver manager, BatchListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void operationComplete(PendingFuture<List<InetAddress>> future) throws Exception {
    // A true isSuccess() routes to the result; otherwise the cause goes to onFailure.
    if (future.isSuccess()) {
      final List<InetAddress> all = future.getNow();
      if (!all.isEmpty()) {
        // Rotate a copy of the addresses by an offset picked for this list size.
        List<InetAddress> shuffled = new ArrayList<>(all);
        // For example, [a, b, c] rotated by 1 becomes [c, a, b]. Order is shifted cyclically, not
        // shuffled, and the future's own list is not modified.
        Collections.rotate(shuffled, JavaDnsResolver.pickRandom(all.size()));
        callback.onSuccess(shuffled);
      } else {
        // An empty list is passed through as is, without copying.
        callback.onSuccess(all);
      }
    } else {
      callback.onFailure(future.cause());
    }
  }
}
