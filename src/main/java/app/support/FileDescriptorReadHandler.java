/*
 * Reads from a Unix domain socket channel either as ordinary bytes or as received file
 * descriptors, depending on the channel config's read mode. In descriptor mode it loops, reading
 * one descriptor at a time and firing each one down the pipeline as a FileDescriptor message. The
 * read window counts how many were taken and decides whether to continue.
 */
package app.support;

import io.netty.channel.unix.DomainSocketChannel;
import io.netty.channel.unix.FileDescriptor;

public final class FileDescriptorReadHandler extends MessageReadHandler {
    final DomainSocketChannel channel;

    FileDescriptorReadHandler(DomainSocketChannel domainSocketChannel) {
        super(domainSocketChannel);
        this.channel = domainSocketChannel;
    }

    private void readFileDescriptors() {
        // Once input is shut down there is nothing to read, so the superclass finishing step runs
        // instead of the loop.
        if (this.channel.socket.isInputShutdown()) {
            super.finishReading();
            return;
        }
        DomainSocketChannelConfigImpl config = this.channel.getConfig();
        DelayedFrameWindow readWindow = getReadWindow();
        Pipeline pipeline = this.channel.getPipeline();
        readWindow.readFrame(config);
        beginRead();
        try {
            while (true) {
                // The loop treats -1 as end of input, 0 as no descriptor on this pass, and any
                // other value as a received descriptor.
                int readDescriptor = this.channel.socket.readDescriptor();
                if (readDescriptor == -1) {
                    readWindow.consumeWindow(-1);
                    // Returns before the read-complete events below, but the finally block still
                    // runs endRead.
                    completeRead(getReadResult());
                    return;
                } else if (readDescriptor != 0) {
                    readWindow.consumeWindow(1);
                    readWindow.addConsumed(1);
                    // Clears the pending flag once at least one descriptor has arrived.
                    this.readPending = false;
                    pipeline.fireRead(new FileDescriptor(readDescriptor));
                    if (!readWindow.hasMore()) {
                        break;
                    }
                } else {
                    readWindow.consumeWindow(0);
                    break;
                }
            }
            readWindow.finishFrame();
            pipeline.fireReadComplete();
        } catch (Throwable error) {
            readWindow.finishFrame();
            pipeline.fireReadComplete();
            pipeline.fireExceptionCaught(error);
        } finally {
            // Runs on every exit path, including the early return at end of input and the error
            // path.
            endRead(config);
        }
    }

    @Override
    public void read(DelayedFrameWindow delayedFrameWindow) {
        switch (this.channel.getConfig().getReadMode()) {
            case BYTES:
                super.read(delayedFrameWindow);
                break;
            case FILE_DESCRIPTORS:
                readFileDescriptors();
                break;
            default:
                // Any read mode other than the two handled above fails with an Error.
                throw new Error();
        }
    }
}
