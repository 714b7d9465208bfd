package app.support;

import io.netty.util.ReferenceCounted;

import java.net.SocketAddress;

/**
 * A message together with the address it came from and the address it goes to; the reference
 * count is the message's.
 */
public interface AddressedMessage<M, A extends SocketAddress> extends ReferenceCounted {
    M content();

    A sender();

    A recipient();

    @Override
    AddressedMessage<M, A> retain();

    @Override
    AddressedMessage<M, A> retain(int increment);

    @Override
    AddressedMessage<M, A> touch();

    @Override
    AddressedMessage<M, A> touch(Object hint);
}
