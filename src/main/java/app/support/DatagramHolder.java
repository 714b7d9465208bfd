package app.support;

import java.net.SocketAddress;

/**
 * A message together with the addresses of its sender and recipient.
 */
public interface DatagramHolder<M, A extends SocketAddress>
        extends ReferenceCounted {

    /**
     * Returns the {@link SocketAddress} of the sender of this {@link DatagramHolder}.
     */
    A sender();

    /**
     * These overrides narrow the return type, so chained touch and retain calls keep the
     * DatagramHolder type.
     */
    @Override
    DatagramHolder<M, A> touch();

    @Override
    DatagramHolder<M, A> touch(Object hint);

    @Override
    DatagramHolder<M, A> retain(int increment);

    @Override
    DatagramHolder<M, A> retain();

    /**
     * Returns the payload of this {@link DatagramHolder}.
     */
    M content();

    /**
     * Returns the {@link SocketAddress} of the recipient of this {@link DatagramHolder}.
     */
    A recipient();
}
