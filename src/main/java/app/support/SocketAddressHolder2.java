package app.support;

import java.net.SocketAddress;

public final class SocketAddressHolder2 {

    final ErrorHandler<SocketAddress> address;

    /**
     * The cast is unchecked. The caller must pass a handler for SocketAddress.
     */
    SocketAddressHolder2(ErrorHandler<?> resolver) {
        this.address = (ErrorHandler<SocketAddress>) resolver;
    }

    static ErrorHandler<SocketAddress> addressOf(
            SocketAddressHolder2 holder) {
        // A null holder falls back to the shared SocketAddressResolver instance.
        return holder == null
                ? (ErrorHandler<SocketAddress>) (ErrorHandler) SocketAddressResolver.INSTANCE
                : holder.address;
    }
}
