/*
 * Holds a resolver typed for SocketAddress. addressOf falls back to the shared
 * SocketAddressResolver.INSTANCE when no holder is given.
 */
package app.support;

import java.net.SocketAddress;

public final class SocketAddressHolder2 {

    final TransactionRegistry<SocketAddress> address;

    SocketAddressHolder2(TransactionRegistry<?> resolver) {
        this.address = (TransactionRegistry<SocketAddress>) resolver;
    }

    static TransactionRegistry<SocketAddress> addressOf(
            SocketAddressHolder2 holder) {
        // The cast through the raw type is needed because the shared instance's generic type
        // cannot be cast to this form directly.
        return holder == null
                ? (TransactionRegistry<SocketAddress>) (TransactionRegistry) SocketAddressResolver.INSTANCE
                : holder.address;
    }
}
