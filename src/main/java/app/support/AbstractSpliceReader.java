/*
 * Moves bytes from a channel's socket into a destination file descriptor with the native splice
 * call, repeating until a call returns 0. Subclasses supply hasMore to decide whether another
 * round is needed. The promise and limit are only held here for their use.
 */
package app.support;

import io.netty.channel.epoll.Native;
import io.netty.channel.unix.FileDescriptor;

import java.io.IOException;

public abstract class AbstractSpliceReader {
    final AbstractEpollStreamChannel channel;
    final ChannelPromise promise;
    int spliceLimit;

    protected AbstractSpliceReader(AbstractEpollStreamChannel ch, int len, ChannelPromise promise) {
        channel = ch;
        this.promise = promise;
        spliceLimit = len;
    }

    protected final int spliceLoop(FileDescriptor dst, ChannelReadiness allocHandle) throws IOException {
        // The request is capped by both the allocation guess and spliceLimit; for example, a guess
        // of 8192 with a limit of 3000 asks for 3000 bytes. spliceLimit itself is not reduced
        // here.
        int length = Math.min(allocHandle.guess(), spliceLimit);
        int splicedIn = 0;
        for (;;) {
            int localSplicedIn = Native.splice(channel.socket.intValue(), -1, dst.intValue(), -1, length);
            // Every result is reported, including the final 0 that ends the loop.
            allocHandle.lastBytesRead(localSplicedIn);

            if (localSplicedIn == 0) {
                break;
            }
            splicedIn += localSplicedIn;
            length -= localSplicedIn;
        }
        return splicedIn;
    }

    public abstract boolean hasMore(ChannelReadiness allocHandle);
}
