/*
 * Reads datagrams from an epoll domain socket channel and fires each one through the channel
 * pipeline as a DomainSocketPacket. doRead takes a buffer per message from the allocator handle
 * and fills it either from the connected socket or through recvFrom. It loops until a read yields
 * nothing or the handle declines another message. A finally block releases any buffer still held,
 * finishes the read, fires read-complete and then any caught exception, and always ends with
 * updateRecv.
 */
package app.support;

import io.netty.channel.epoll.Native;
import io.netty.channel.unix.DomainDatagramSocketAddress;
import io.netty.channel.unix.DomainSocketAddress;

import java.nio.ByteBuffer;

public final class EpollDomainDatagramReader extends ConnectableChannelUnsafe {

    final EpollDomainSocketChannel channel4;

    EpollDomainDatagramReader(EpollDomainSocketChannel parentChannel) {
        super(parentChannel);
        channel4 = parentChannel;
    }

    @Override
    public void doRead() {
        AllocatorConfig bufAlloc = channel4.allocator();

        // When canRead returns true, reading is disabled and the method returns before any buffer
        // is allocated or any pipeline event fires.
        if (channel4.canRead(bufAlloc)) {
            disableRead();
            return;
        }

        ReadableChannelHandler allocHandle = recvBufAllocHandle();
        allocHandle.setReadable(channel4.isFlagSet(Native.p));
        Pipeline pipeline = channel4.getPipeline();
        Allocator allocator = bufAlloc.getAllocator();
        // The handle is prepared once per doRead; the counts it gathers afterwards decide in
        // accept whether the loop continues.
        allocHandle.prepare(bufAlloc);

        resetPending();
        ByteBuf byteBuf = null;
        Throwable exception = null;
        try {
            // Connection state is read once, so every message in this call takes the same branch
            // even if the state changes during the loop.
            boolean connected = channel4.isActive4();
            while (true) {
                byteBuf = allocHandle.writeMessage(allocator);
                allocHandle.recordBytes(byteBuf.readableBytes());

                final DomainSocketPacket read;

                if (connected) {
                    allocHandle.setLastRead(channel4.doWriteMessage(byteBuf));
                    if (allocHandle.lastBytesRead() <= 0) {
                        // Nothing was read: release the buffer and stop reading.
                        byteBuf.release();
                        byteBuf = null;
                        break;
                    }

                    read = new DomainSocketPacket(byteBuf, (DomainSocketAddress) localAddress(),
                            (DomainSocketAddress) remoteAddress());
                } else {
                    final DomainDatagramSocketAddress recvFrom;
                    // A writable buffer passes peekLong() and its two limits to recvFrom directly.
                    // Otherwise recvFrom gets an NIO view that starts at capacityLimit and spans
                    // maxCapacity - capacityLimit bytes; for example, 0 and 2048 give a 2048-byte
                    // view.
                    if (byteBuf.isWritable()) {
                        recvFrom = channel4.socket.recvFrom(
                                byteBuf.peekLong(), byteBuf.capacityLimit(), byteBuf.maxCapacity()
                        );
                    } else {
                        ByteBuffer buf = byteBuf.nioBuffer(byteBuf.capacityLimit(), byteBuf.maxCapacity() - byteBuf.capacityLimit());
                        recvFrom = channel4.socket.recvFrom(buf, buf.position(), buf.limit());
                    }

                    if (recvFrom == null) {
                        // nothing was read, release the buffer.
                        allocHandle.setLastRead(-1);
                        byteBuf.release();
                        byteBuf = null;
                        break;
                    } else {
                        final DomainSocketAddress localAddress = recvFrom.localAddress();
                        allocHandle.setLastRead(recvFrom.receivedAmount());
                        // The writer index moves to capacityLimit plus the bytes received, so 0 +
                        // 120 gives 120, which marks exactly the received bytes as written.
                        byteBuf.setWriterIndex(byteBuf.capacityLimit() + allocHandle.lastBytesRead());
                        // The channel's local address is used when the packet carries no local
                        // address.
                        read = new DomainSocketPacket(byteBuf, localAddress != null ? localAddress : (DomainSocketAddress) localAddress(), recvFrom);
                    }
                }

                allocHandle.incMessagesRead(1);
                writePending = false;
                pipeline.fireRead(read);

                // Once the packet is fired, the pipeline owns the buffer, so the local reference
                // is cleared to keep the finally block from releasing it.
                byteBuf = null;

                // A false return from accept ends the loop, even if more datagrams are waiting.
                if (!allocHandle.accept(FlagSet.DEFAULT_OFF)) {
                    break;
                }
            }
        } catch (Throwable t) {
            // The throwable is held rather than rethrown, so it reaches the pipeline only after
            // finishRead and read-complete.
            exception = t;
        } finally {
            try {
                if (byteBuf != null) {
                    byteBuf.release();
                }

                allocHandle.finishRead();
                pipeline.fireReadComplete();

                if (exception != null) {
                    pipeline.fireExceptionCaught(exception);
                }
            } finally {
                // The nested finally makes updateRecv run even when finishing the read or firing
                // events throws.
                updateRecv(bufAlloc);
            }
        }
    }
}
