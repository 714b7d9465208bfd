/*
 * Reads datagrams from a Unix domain socket in a loop and fires each one as a DomainPacket down
 * the channel pipeline. The DelayedFrameWindow handle allocates buffers, records sizes and decides
 * whether to keep reading. Connected channels read with readPacket and use the channel's own
 * addresses. Unconnected ones use recvFrom and take the sender's address from its result. After
 * the loop, read-complete fires, then any caught failure, and endRead runs in every case.
 */
package app.support;

import io.netty.channel.unix.DomainDatagramSocketAddress;
import io.netty.channel.unix.DomainSocketAddress;

import java.nio.ByteBuffer;

//
// ------------------------------------------------
// DomainSocket Read Handler
// ------------------------------------------------
//
public final class DomainSocketReadHandler extends ChannelUnsafe {

    /**
     * The same object given to super, kept with its concrete type for access to config and socket.
     */
    final DomainSocketChannel2 channel;

    DomainSocketReadHandler(DomainSocketChannel2 channel) {
        super(channel);
        this.channel = channel;
    }

    @Override
    public void readReady(DelayedFrameWindow handle) {

        SocketSettings config = channel.config();
        // When checkExpected is true for this config, the channel is closed and nothing is read.
        if (channel.checkExpected(config)) {
            closeChannel();
            return;
        }

        EventPipeline pipeline = channel.pipeline();
        Allocator2 allocator = config.getAllocator();
        handle.reset(config);
        prepareRead();
        Throwable readFailure = null;

        try {
            // Holds the buffer not yet handed to the pipeline, so the catch can release it. It is
            // reset to null after each handoff.
            ReferenceCountedBuffer2 byteBuf = null;
            try {
                // Connection state is read once, so every iteration of this pass takes the same
                // branch.
                boolean connected = channel.isConnected();
                do {
                    byteBuf = handle.readFrame(allocator);

                    handle.record(byteBuf.readableBytes());

                    DomainPacket packet;
                    if (connected) {
                        handle.claim(channel.readPacket(byteBuf));
                        // A non-positive remaining count after the claim means nothing usable
                        // arrived, so the buffer is released and the loop stops.
                        if (handle.remaining() <= 0) {
                            byteBuf.release();
                            byteBuf = null;
                            break;
                        }
                        packet = new DomainPacket(
                                byteBuf,
                                (DomainSocketAddress) local(),
                                (DomainSocketAddress) remote());
                    } else {

                        DomainDatagramSocketAddress remoteAddress;
                        // Writable buffers are passed to recvFrom as the peekLong value with
                        // capacityLimit and maxCapacity bounds. Other buffers go through an NIO
                        // view spanning maxCapacity minus capacityLimit bytes.
                        if (byteBuf.isWritable()) {
                            remoteAddress = channel.socket.recvFrom(
                                    byteBuf.peekLong(), byteBuf.capacityLimit(), byteBuf.maxCapacity());
                        } else {
                            ByteBuffer data = byteBuf.nioBuffer(byteBuf.capacityLimit(),
                                    byteBuf.maxCapacity() - byteBuf.capacityLimit());
                            remoteAddress = channel.socket.recvFrom(data, data.position(), data.limit());
                        }

                        // A null address means no datagram was returned, so -1 is claimed and the
                        // buffer is released before leaving the loop.
                        if (remoteAddress == null) {
                            handle.claim(-1);
                            byteBuf.release();
                            byteBuf = null;
                            break;
                        }

                        DomainSocketAddress localAddr = remoteAddress.localAddress();
                        if (localAddr == null) {
                            // Falls back to the channel's local address when none comes with the
                            // datagram.
                            localAddr = (DomainSocketAddress) local();
                        }
                        handle.claim(remoteAddress.receivedAmount());

                        // Moves the writer index past the received bytes. For example, a
                        // capacityLimit of 0 with 120 remaining gives index 120.
                        byteBuf.setWriterIndex(byteBuf.capacityLimit() + handle.remaining());
                        packet = new DomainPacket(byteBuf, localAddr, remoteAddress);
                    }

                    handle.advance(1);
                    initPending = false;
                    pipeline.fireRead(packet);
                    // The pipeline now owns the buffer, so the catch block must not release it.
                    byteBuf = null;
                } while (handle.hasBudget(FlagSet.DEFAULT_OFF));
            } catch (Throwable t) {
                // The failure is held until read-complete has fired, so handlers see the
                // completion before the exception.
                readFailure = t;
                if (byteBuf != null) {
                    byteBuf.release();
                }
            }

            handle.finishRead();
            pipeline.fireReadComplete();
            if (readFailure != null) {
                pipeline.fireExceptionCaught(readFailure);
            }
        } finally {
            // Runs even when a pipeline callback throws.
            endRead(config);
        }
    }
}
