/*
 * Moves up to spliceLimit bytes from an epoll stream channel into a file descriptor. It splices
 * from the channel into a fresh pipe and from the pipe to outputFd at an advancing offset, so the
 * data is not copied through Java. hasMore is called repeatedly. It returns true once the promise
 * has been completed with success or failure, and false while more input is needed.
 */
package app.support;

import io.netty.channel.epoll.Native;
import io.netty.channel.unix.FileDescriptor;

public final class ZeroCopySplicer extends AbstractSpliceReader {
    final AbstractEpollStreamChannel parent;

    private final FileDescriptor outputFd;
    private final ChannelPromise promise;
    /**
     * Advanced by every byte written, so the next call continues where the last one stopped.
     */
    private int outputOffset;

    ZeroCopySplicer(
        AbstractEpollStreamChannel parent, FileDescriptor outputFd, int outputOffset,
            int length, ChannelPromise promise) {
        super(parent, length, promise);
        this.parent = parent;
        this.outputFd = outputFd;
        this.promise = promise;
        this.outputOffset = outputOffset;
    }

    @Override
    public boolean hasMore(ChannelReadiness readiness) {
        // A limit of zero means nothing is left, so the promise succeeds without opening a pipe.
        if (spliceLimit == 0) {
            promise.setSuccess();
            return true;
        }

        try {
            // A new pipe is created on each call, and the finally block closes both ends. The
            // drain loop must therefore empty it before the method returns.
            FileDescriptor[] pipe = FileDescriptor.pipe();
            FileDescriptor pipeIn = pipe[0];
            FileDescriptor pipeOut = pipe[1];
            try {
                int splicedIn = spliceLoop(pipeOut, readiness);

                // Nothing was read yet, so the method reports that more is needed.
                if (splicedIn <= 0) {
                    return false;
                }

                // A limit of Integer.MAX_VALUE is never decremented, so such a transfer never
                // reaches zero here. For example, a limit of 1000 with 600 bytes spliced in leaves
                // 400 and returns false.
                if (spliceLimit != Integer.MAX_VALUE) {
                    spliceLimit -= splicedIn;
                }

                // Move everything read into the pipe on to the output descriptor.
                while (splicedIn > 0) {
                    // -1 is passed as the pipe's offset because a pipe has no position. The loop
                    // repeats because one splice may move fewer than splicedIn bytes.
                    int splicedOut = Native.splice(pipeIn.intValue(), -1L, outputFd.intValue(),
                                                                 outputOffset, splicedIn);
                    outputOffset += splicedOut;
                    splicedIn -= splicedOut;
                }

                if (spliceLimit != 0) {
                    return false;
                }

                promise.setSuccess();
                return true;
            } finally {
                AbstractEpollStreamChannel.closeDescriptorQuietly(pipeIn);
                AbstractEpollStreamChannel.closeDescriptorQuietly(pipeOut);
            }
        } catch (Throwable cause) {
            // Any error, including one from creating the pipe, fails the promise and ends the
            // transfer.
            promise.setFailure(cause);
            return true;
        }
    }
}
