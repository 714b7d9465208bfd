package app.support;

import java.nio.channels.ServerSocketChannel;

/**
 * NIO server socket channel base: the owner its config {@link ServerSocketChannelHolder} reads the
 * JDK server socket channel from and clears the pending read of once auto-read is turned off.
 */
public abstract class NioServerChannel extends AbstractNioChannel {

    protected NioServerChannel(NetworkChannel2 parent, ServerSocketChannel channel, int readInterestOp) {
        super(parent, channel, readInterestOp);
    }

    @Override
    protected ServerSocketChannel javaChannel() {
        return (ServerSocketChannel) super.javaChannel();
    }
}
