package app.support;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * One cached outcome for a host name (netty's DefaultDnsCache.DefaultDnsCacheEntry): the address
 * it resolved to (the primary key) or the failure (the secondary key).
 */
final class KeyedItem implements ResultBridge {
    private final String hostname;
    private final InetAddress address;
    private final Throwable cause;

    KeyedItem(String hostname, InetAddress address, Throwable cause) {
        this.hostname = hostname;
        this.address = address;
        this.cause = cause;
    }

    InetAddress getPrimaryKey() {
        return address;
    }

    Throwable getSecondaryKey() {
        return cause;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public Throwable getError() {
        return cause;
    }

    /** A failure is handed out with a throwable of its own, so that callers adding to it share none. */
    @Override
    public AddressResult2 unwrap() {
        if (!(cause instanceof UnknownHostException)) {
            return this;
        }
        UnknownHostException copy = new UnknownHostException(cause.getMessage());
        copy.initCause(cause.getCause());
        copy.setStackTrace(cause.getStackTrace());
        return new KeyedItem(hostname, null, copy);
    }

    @Override
    public String toString() {
        return cause != null ? hostname + '/' + cause : address.toString();
    }
}
