/*
 * Reads from an epoll domain-socket channel in one of two modes chosen by its config. Byte mode
 * goes to the inherited ByteReadLoop. File-descriptor mode runs a loop that receives one
 * descriptor per step and fires each as a FileDescriptor message down the channel pipeline. The
 * read handle counts the messages and decides whether to keep looping. Every pass ends with
 * afterRead(config), including the close and exception paths.
 */
package app.support;

import io.netty.channel.epoll.Native;
import io.netty.channel.unix.FileDescriptor;

public final class FileDescriptorUnsafe extends ByteReadLoop {
    final DomainSocketChannel4 channel3;

    FileDescriptorUnsafe(DomainSocketChannel4 channel) {
        super(channel);
        this.channel3 = channel;
    }

    // Receives file descriptors from the socket and passes each one down the pipeline.
    private void readFileDescriptors() {
        // When this socket check is true, read interest is dropped and the method returns before
        // touching the handle, so no read-complete event fires.
        if (this.channel3.socket.fileDescriptor()) {
            clearReadInterest();
            return;
        }
        EpollDomainSocketConfig config = this.channel3.config();
        ReadableChannelHandler handle = readHandle();
        handle.setFlag(this.channel3.isFlagSet(Native.p));
        Pipeline pipeline = this.channel3.pipeline();
        handle.reset(config);
        beforeRead();
        try {
            readLoop:
            while (true) {
                handle.setLastRead(this.channel3.socket.receiveFd());
                int result = handle.lastRead();
                // The receiveFd result picks the path. -1 closes the channel, 0 means nothing is
                // waiting and ends the loop, and any other value is a received descriptor. For
                // example, results 7 then 0 fire one FileDescriptor(7) read and then a single
                // read-complete.
                if (result != -1) {
                    if (result != 0) {
                        handle.addMessages(1);
                        this.readPending = false;
                        pipeline.fireRead(new FileDescriptor(handle.lastRead()));
                        if (handle.continueReading()) {
                            continue;
                        }
                    }
                    break readLoop;
                }
                // end of stream: close without completing the read
                close(voidPromise());
                return;
            }
            handle.readComplete();
            pipeline.fireReadComplete();
        } catch (Throwable e) {
            // On failure, read-complete still fires before the exception, so handlers see the same
            // completion event as on the normal path.
            handle.readComplete();
            pipeline.fireReadComplete();
            pipeline.fireException(e);
        } finally {
            // Runs on every exit, including the return after close, where no read-complete was
            // fired.
            afterRead(config);
        }
    }

    @Override
    public void readReady() {
        switch (this.channel3.config().readMode()) {
            case BYTES:
                super.readReady();
                return;
            case FILE_DESCRIPTORS:
                readFileDescriptors();
                return;
            default:
                // Any read mode other than BYTES or FILE_DESCRIPTORS raises Error.
                throw new Error();
        }
    }
}
