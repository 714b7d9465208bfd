/*
 * Moves data from the parent channel toward channel6 through a pipe, counting down a splice limit.
 * The shared promise is completed when the limit reaches zero or when an error occurs. Each
 * hasMore call creates the pipe if needed, splices, then writes and flushes a SpliceTask on
 * channel6. operationComplete is registered on intermediate write promises so that their failures
 * fail the main promise.
 */
package app.support;

import io.netty.channel.unix.FileDescriptor;

public final class SpliceHandler extends AbstractSpliceReader implements CompletionListener2 {
    final StreamChannelBase parentChannel;
    private final StreamChannelBase channel6;

    SpliceHandler(StreamChannelBase parentChannel,
                         StreamChannelBase channel6,
                         int spliceLimit, OperationPromise promise) {
        super(parentChannel, spliceLimit, promise);
        this.parentChannel = parentChannel;
        this.channel6 = channel6;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if (!future.isSuccess()) {
            promise.setFailure(future.cause());
        }
    }

    @Override
    public boolean hasMore(ChannelReadiness read) {
        if (spliceLimit == 0) {
            promise.setSuccess();
            return true;
        }
        try {
            FileDescriptor fd = channel6.pipeOut;
            if (fd == null) {
                // create the pipe on first use
                FileDescriptor[] pipe = FileDescriptor.pipe();
                channel6.pipeIn = pipe[0];
                fd = channel6.pipeOut = pipe[1];
            }
            int splicePerformed = spliceLoop(fd, read);
            if (splicePerformed > 0) {
                // Integer.MAX_VALUE is treated as no limit and is never decremented. Example: a
                // limit of 1000 and a splice of 400 leaves 600 and uses a fresh listener-backed
                // promise. A second splice of 600 reaches 0, so the task is written with the main
                // promise and hasMore returns true.
                if (spliceLimit != Integer.MAX_VALUE) {
                    spliceLimit -= splicePerformed;
                }
                OperationPromise splicePromise;
                if (spliceLimit == 0) {
                    splicePromise = promise;
                } else {
                    splicePromise = channel6.newPromise().addListener(this);
                }
                boolean closed = parentChannel.streamConfig().isClosed();
                channel6.unsafe()
                        .write(new SpliceTask(parentChannel, channel6, splicePerformed, closed), splicePromise);
                channel6.unsafe().flush();
                if (closed && !splicePromise.isDone()) {
                    parentChannel.streamConfig().setClosed(false);
                }
            }
            return spliceLimit == 0;
        } catch (Throwable cause) {
            promise.setFailure(cause);
            return true;
        }
    }
}
