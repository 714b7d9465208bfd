package app.support;

import java.nio.channels.SelectableChannel;

/**
 * NIO SCTP server channel base: the owner its config {@link ServerChannelWrapper2} clears the
 * pending read of once auto-read is turned off.
 */
public abstract class ServerOwner extends AbstractNioChannel implements ReadOperation {

    protected ServerOwner(NetworkChannel2 parent, SelectableChannel channel, int readInterestOp) {
        super(parent, channel, readInterestOp);
    }
}
