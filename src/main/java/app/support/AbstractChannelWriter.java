/*
 * Writes queued outbound messages for a selector-driven channel, one at a time. doWrite takes each
 * message from the OutboundBuffer, passes it to the subclass's writeMessage and removes it once
 * written or failed. The message limit and spin count bound a single call. Afterwards the
 * selection key's write interest is set while messages remain and cleared once the buffer is
 * empty.
 */
package app.support;

import java.io.IOException;
import java.net.PortUnreachableException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.util.List;

public abstract class AbstractChannelWriter extends AbstractNioChannel {
    /**
     * While set, doBeginRead returns without starting a read.
     */
    boolean closed;

    @Override
    public void doBeginRead() throws Exception {
        if (this.closed) {
            return;
        }
        super.doBeginRead();
    }

    public abstract int readMessages(List<Object> messages) throws Exception;

    public boolean isReady(ChannelReadiness readiness) {
        return readiness.isReady();
    }

    public abstract boolean writeMessage(Object message, OutboundBuffer listener) throws Exception;

    public boolean shouldCloseOnError(Throwable error) {
        if (!this.isRegistered()) {
            return true;
        }
        if (error instanceof PortUnreachableException) {
            return false;
        }
        if (error instanceof IOException) {
            // XOR with true negates the test, so an IOException closes the channel unless this is
            // a DatagramChannelTask.
            return this instanceof DatagramChannelTask ^ true;
        }
        return true;
    }

    @Override
    public void doWrite(OutboundBuffer listevent) throws Exception {
        SelectionKey selectionKey = this.getSelectionKey();
        int interestOps = selectionKey.interestOps();
        int remaining = this.maxMessagesPerWrite();
        outer:
        while (remaining > 0) {
            Object object = listevent.current();
            if (object == null) break;
            try {
                // A spin count of 3 gives attempts 2, 1, 0; a count of 0 makes no attempt and
                // leaves the message queued.
                for (int attempt = this.allocator().getWriteSpinCount() - 1; attempt >= 0; attempt--) {
                    if (this.writeMessage(object, listevent)) {
                        remaining--;
                        listevent.remove();
                        continue outer;
                    }
                }
            }
            catch (Exception exception) {
                // With retry enabled, the failed message is removed along with its exception and
                // counts against the message limit.
                if (!this.retryOnError()) {
                    throw exception;
                }
                remaining--;
                listevent.remove(exception);
                continue;
            }
            // The message could not be written within the spin count; wait for the next write event.
            break;
        }
        if (listevent.isEmpty()) {
            // Bit 4 is SelectionKey.OP_WRITE; the mask 0xFFFFFFFB clears only that bit.
            if ((interestOps & 4) != 0) {
                selectionKey.interestOps(interestOps & 0xFFFFFFFB);
            }
        } else if ((interestOps & 4) == 0) {
            selectionKey.interestOps(interestOps | 4);
        }
    }

    @Override
    protected WriteTask newUnsafe() {
        return new WriteFlushTask(this);
    }

    public boolean retryOnError() {
        return false;
    }

    public AbstractChannelWriter(NetworkChannel2 builderContext, SelectableChannel selectableChannel, int ops) {
        super(builderContext, selectableChannel, ops);
    }
}
