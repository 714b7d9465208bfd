/*
 * Writes outbound messages for an NIO channel, one queued entry at a time, and manages the
 * selector's write interest between writes. doWrite repeatedly takes the current entry from the
 * OutboundBuffer and hands it to writeValue, which calls the abstract writeBuffer or writeRegion.
 * It advances the queue by the bytes written and removes an entry once it is fully sent.
 * writeValue's return value is subtracted from a write-spin budget taken from the allocator. How
 * the loop exits decides the next step: either the key is registered for OP_WRITE, or write
 * interest is cleared and a flush task is posted to the event loop.
 */
package app.support;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

/**
 * NIO channel base that writes only ReferenceCountedBuffer2 and CountedBuffer messages.
 * filterOutboundMessage rejects every other type before it is queued.
 */
public abstract class HostFragment extends AbstractNioChannel {
    /**
     * One static instance shared by all channels of this type and returned by config().
     */
    private static final CapacityConfig recvHandleFactory = new CapacityConfig(false, 16);
    /**
     * Built once from decoded text fragments and the simple names of the two accepted message
     * classes. It is appended to the rejection message in filterOutboundMessage.
     */
    private static final String typeNameSuffix = StringTable.decode(35636) + TypeNames.simpleClassName(ReferenceCountedBuffer2.class) + StringTable.decode(35637) + TypeNames.simpleClassName(CountedBuffer.class) + ")";
    boolean flushPending;
    private final Runnable flushTask = new RefreshRunnable(this);

    protected HostFragment(NetworkChannel2 parent, SelectableChannel selectableChannel) {
        super(parent, selectableChannel, 1);
    }

    /**
     * Return values drive doWrite's budget. It returns 0 when the entry was already exhausted and
     * has just been removed, which costs no spin. It returns 1 after a successful partial or full
     * write. It returns Integer.MAX_VALUE when the writer reports zero or fewer bytes, which
     * forces the budget negative and ends the loop.
     */
    private int writeValue(OutboundBuffer queue, Object obj) throws Exception {
        if (obj instanceof ReferenceCountedBuffer2) {
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) obj;
            if (!buf.isReadable()) {
                queue.remove();
                return 0;
            }
            int doWriteBuffer = writeBuffer(buf);
            if (doWriteBuffer > 0) {
                // Advances the queue by the bytes written. The entry itself is removed only once
                // isReadable reports false.
                queue.progress((long) doWriteBuffer);
                if (!buf.isReadable()) {
                    queue.remove();
                }
                return 1;
            }
        } else if (obj instanceof CountedBuffer) {
            CountedBuffer region = (CountedBuffer) obj;
            if (region.bytesTransferred() >= region.count()) {
                queue.remove();
                return 0;
            }
            long writeRegion = writeRegion(region);
            if (writeRegion > 0) {
                queue.progress(writeRegion);
                if (region.bytesTransferred() >= region.count()) {
                    queue.remove();
                }
                return 1;
            }
        } else {
            // Unreachable for messages that passed filterOutboundMessage, which admits only the two types
            // above.
            throw new Error();
        }
        return Integer.MAX_VALUE;
    }

    static boolean isPendingMessage(Codec codec) {
        // True only for a SettingsEditor that reports itself pending; any other Codec, including
        // null, gives false.
        return (codec instanceof SettingsEditor) && ((SettingsEditor) codec).isPending();
    }

    public abstract ChannelFutureExt newFuture();

    public boolean isWriteEnabled() {
        return false;
    }

    protected final void clearWriteInterest() {
        // Bit 4 is SelectionKey.OP_WRITE, and masking with -5 clears only that bit. An invalid,
        // for example cancelled, key is left alone.
        SelectionKey selectionKey = getSelectionKey();
        if (selectionKey.isValid()) {
            int interestOps = selectionKey.interestOps();
            if ((interestOps & 4) != 0) {
                selectionKey.interestOps(interestOps & -5);
            }
        }
    }

    /**
     * Convenience single write: it returns 0 when the queue has no current entry, and otherwise
     * whatever writeValue returns.
     */
    protected final int writeCurrent(OutboundBuffer queue) throws Exception {
        if (queue.current() == null) {
            return 0;
        }
        return writeValue(queue, queue.current());
    }

    public abstract int doWriteBuffer(ReferenceCountedBuffer2 buf) throws Exception;

    public abstract long writeRegion(CountedBuffer region) throws Exception;

    @Override
    public final Object filterOutboundMessage(Object obj) {
        // Read-only buffers are passed through unchanged. Any other buffer is replaced by whatever
        // filterOutboundBuffer returns before it reaches the queue.
        if (obj instanceof ReferenceCountedBuffer2) {
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) obj;
            if (buf.isReadOnly()) {
                return obj;
            }
            return filterOutboundBuffer(buf);
        } else if (obj instanceof CountedBuffer) {
            return obj;
        } else {
            // TypeNames.simpleClassName(obj) is called on the rejected message, so the exception
            // names its actual type.
            throw new UnsupportedOperationException(StringTable.decode(35638) + TypeNames.simpleClassName(obj) + typeNameSuffix);
        }
    }

    protected final void onFlushRequested(boolean z) {
        // true means the socket could not take more bytes, so OP_WRITE is set and the selector
        // triggers the next write. false means the spin budget simply ran out, so interest is
        // cleared and flushTask is posted to let other event-loop work run first.
        if (z) {
            setWriteInterest();
            return;
        }
        clearWriteInterest();
        eventLoop().execute(this.flushTask);
    }

    public abstract int writeBuffer(ReferenceCountedBuffer2 buf) throws Exception;

    @Override
    public void doWrite(OutboundBuffer queue) throws Exception {
        // Example with a spin count of 16: sixteen single-call writes take the budget to exactly 0
        // and call onFlushRequested(false). One zero-byte write gives 16 - 2147483647, which is
        // negative, and calls onFlushRequested(true).
        int maxBytesPerWriteSpin = allocator().getWriteSpinCount();
        do {
            Object current = queue.current();
            if (current == null) {
                // The queue is empty, so write interest is dropped and the selector stops
                // reporting writability for this channel.
                clearWriteInterest();
                return;
            }
            maxBytesPerWriteSpin -= writeValue(queue, current);
        } while (maxBytesPerWriteSpin > 0);
        onFlushRequested(maxBytesPerWriteSpin < 0);
    }

    final boolean canWriteMessage(Codec codec) {
        // isWriteEnabled returns false in this class, so canWriteMessage is false unless a
        // subclass overrides it. When writing is enabled, a pending SettingsEditor is allowed only
        // while flushPending is set.
        if (isWriteEnabled()) {
            return this.flushPending || !isPendingMessage(codec);
        }
        return false;
    }

    @Override
    public WriteTask newUnsafe() {
        return new StreamWriteTask(this);
    }

    protected final void setWriteInterest() {
        SelectionKey selectionKey = getSelectionKey();
        if (selectionKey.isValid()) {
            int interestOps = selectionKey.interestOps();
            // Bit 4 is SelectionKey.OP_WRITE. interestOps is changed only when the bit is missing
            // and the key is still valid.
            if ((interestOps & 4) == 0) {
                selectionKey.interestOps(interestOps | 4);
            }
        }
    }

    @Override
    public CapacityConfig config() {
        return recvHandleFactory;
    }
}
