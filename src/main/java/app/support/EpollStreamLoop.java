/*
 * Implements the read path of a channel's event loop: each doRead call reads from the socket into
 * buffers from the receive handle and pushes results through the pipeline. It stops early when the
 * transport says reading should stop, chooses per pass between a connected read, a single read or
 * a scattering read of several packets, and loops while the handle's accept call returns true. Any
 * throwable ends the loop and is fired down the pipeline after completeRead, and afterRead always
 * runs last.
 */
package app.support;

import io.netty.channel.epoll.Native;

public final class EpollStreamLoop extends ConnectableChannelUnsafe {

    final StreamChannel transport;

    EpollStreamLoop(StreamChannel transport) {
        super(transport);
        this.transport = transport;
    }

    @Override
    public void doRead() {
        DatagramSettings config = this.transport.config();
        if (this.transport.shouldStopReading(config)) {
            this.disableRead();
            return;
        }
        ReadableChannelHandler readableChannelHandler = this.recvBufAllocHandle();
        readableChannelHandler.accept(this.transport.isFlagSet(Native.p));
        Pipeline pipeline = this.transport.pipeline();
        Allocator allocator = config.getAllocator();
        readableChannelHandler.accept(config);
        resetPending();
        Throwable exception;
        try {
            boolean connected = this.transport.isConnected();
            while (true) {
                int traffic = this.transport.config().getTrafficClass2();
                ReferenceCountedBuffer2 buf = readableChannelHandler.writeMessage(allocator);
                // More than one packet fits in the buffer: read them in one go.
                int byteCounter = Native.d ? (traffic == 0 ? 1 : buf.writableBytes() / traffic) : 0;
                boolean read;
                try {
                    // byteCounter is how many packets of size traffic fit in the buffer, e.g. 2048
                    // writable bytes and traffic 512 give 4 and a scattering read; traffic 0 gives
                    // 1 and a false Native.d gives 0, and both use a single read.
                    if (byteCounter <= 1) {
                        if (connected && !config.isMultiRead()) {
                            read = this.transport.connectedRead(readableChannelHandler, buf, traffic);
                        } else {
                            read = this.transport.readSingle(readableChannelHandler, this.transport.socket(), buf);
                        }
                    } else {
                        read = this.transport.scatteringRead(readableChannelHandler, this.transport.socket(), buf,
                                traffic, byteCounter);
                    }
                } catch (NativeErrors.NativeIoException nativeIoException) {
                    // On a connected channel the native error is translated by the transport
                    // before rethrowing; otherwise it propagates unchanged, and either way the
                    // outer catch records it.
                    if (connected) {
                        throw this.transport.translateException(nativeIoException);
                    }

                    throw nativeIoException;
                }
                // writePending is cleared after data was read; the loop goes on only while accept
                // returns true, and otherwise, or when nothing was read, it exits with no error.
                if (read) {
                    writePending = false;
                    if (readableChannelHandler.accept(FlagSet.DEFAULT_OFF)) {
                        continue;
                    }
                }
                exception = null;
                break;
            }
        } catch (Throwable t) {
            exception = t;
        }
        try {
            // finish and completeRead run whether or not reading failed, so the pipeline sees the
            // end of the read batch before any exception is fired.
            readableChannelHandler.finish();
            pipeline.completeRead();
            if (exception != null) {
                pipeline.fireException(exception);
            }
        } finally {
            // Kept in finally so afterRead runs even if finishing the batch or firing the
            // exception throws.
            this.afterRead(config);
        }
    }
}
