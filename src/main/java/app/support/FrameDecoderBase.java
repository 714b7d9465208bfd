/*
 * Accumulates incoming byte buffers and hands them to the subclass's decode, forwarding what it
 * produces down the pipeline. channelRead merges each buffer into cumulation with the current
 * CumulationStrategy and runs decodeLoop, then releases a fully read cumulation or compacts it
 * every maxCumulationDepth reads; channelInactive and an input-shutdown event run decodeLast to
 * decode the rest and release the buffer. decodeState, set by callDecode, lets a drainCumulation
 * call made inside decode wait until decode returns. The instance keeps per-channel state, hence
 * checkNotSharable in the constructor.
 */
package app.support;

import app.support.aHf;

import io.netty.channel.socket.ChannelInputShutdownEvent;
import io.netty.handler.codec.DecoderException;
import io.netty.util.IllegalReferenceCountException;

import java.util.List;

public abstract class FrameDecoderBase extends ByteToMessageCodecBase {

    public static final CumulationStrategy EMPTY_CUMULATOR;
    private static final byte STATE_NONE_V = 0;
    public static final CumulationStrategy MERGE_CUMULATOR;
    private static final byte STATE_NONE_X = 0;
    private static final byte STATE_NONE_H = 0;
    /**
     * Bytes not yet decoded; null when nothing is pending.
     */
    ReferenceCountedBuffer2 cumulation;
    private CumulationStrategy cumulator;
    private boolean singleDecode;
    private boolean wasEmpty;
    /**
     * Set when a buffer arrives in channelRead and cleared by channelReadComplete, which requests
     * another read only if it is set.
     */
    private boolean receivedData;
    private int readsSinceDiscard;
    /**
     * Becomes true when an output list reports dirty, which stops channelReadComplete from
     * requesting another read.
     */
    private boolean outputDirty;
    private int maxCumulationDepth;
    /**
     * 0 outside decode, 1 while callDecode runs decode, 2 once drainCumulation was requested
     * during that call.
     */
    private byte decodeState;

    static {
        ClassRegistry.register(FrameDecoderBase.class, 1665);
        EMPTY_CUMULATOR = new BufferMerger2();
        MERGE_CUMULATOR = new ByteBufCumulator();
    }

    public FrameDecoderBase() {
        this.cumulator = EMPTY_CUMULATOR;
        this.decodeState = (byte) 0;
        this.maxCumulationDepth = 16;
        this.checkNotSharable();
    }

    /**
     * Whatever decodeRemaining does, the finally block releases the cumulation, fires the produced
     * messages, fires readComplete only if there was at least one, fires inactive when reader is
     * true, and recycles the list even if firing throws.
     */
    private void decodeLast(ChannelContext3 context, boolean reader) {
        PooledObjectList out = PooledObjectList.obtain();
        try {
            this.decodeRemaining(context, out);
        } catch (DecoderException e) {
            throw e;
        } catch (Exception e) {
            throw new DecoderException(e);
        } finally {
            try {
                ReferenceCountedBuffer2 current = this.cumulation;
                if (current != null) {
                    current.release();
                    this.cumulation = null;
                }
                int size = out.size();
                writeRecycler(context, out, size);
                if (size > 0) {
                    context.fireReadComplete();
                }
                if (reader) {
                    context.fireInactive();
                }
            } finally {
                out.recycle();
            }
        }
    }

    /**
     * Copies a's bytes then b's into one buffer sized by the allocator: with 10 bytes in a and 6
     * in b, b's bytes land at offset 10 and the writer index becomes 16. On failure only the new
     * buffer is released; on success a is released and the merged buffer replaces it.
     */
    static ReferenceCountedBuffer2 cumulate(Allocator allocator, ReferenceCountedBuffer2 a, ReferenceCountedBuffer2 b) {
        int oldBytes = a.writerIndex();
        int newBytes = b.writerIndex();
        int total = oldBytes + newBytes;
        ReferenceCountedBuffer2 merged = allocator.allocate(allocator.calculateNewCapacity(total, Integer.MAX_VALUE));

        try {
            merged.setBufferSpan(0, a, a.writableOffset(), oldBytes).setBufferSpan(oldBytes, b, b.writableOffset(), newBytes).setWriterIndex(total);
            b.asReadOnly(b.capacityLimit());
        } catch (Throwable e) {
            merged.release();
            throw e;
        }

        a.release();
        return merged;
    }

    public abstract void decode(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception;


    static void writeRecycler(ChannelContext3 context, PooledObjectList list, int count) {
        for (int i = 0; i < count; ++i) {
            context.fireMessage(list.elementAt(i));
        }

    }

    static void writeList(ChannelContext3 context, List<Object> list, int count) {
        if (list instanceof PooledObjectList) {
            writeRecycler(context, (PooledObjectList) list, count);
        } else {
            for (int i = 0; i < count; ++i) {
                context.fireMessage(list.get(i));
            }
        }

    }

    public void setCumulator(CumulationStrategy cumulator) {
        this.cumulator = Preconditions2.requireNonNull(cumulator, aHf.a(4099));
    }

    /**
     * Never returns null: without a cumulation it gives BufferFactory6.EMPTY.
     */
    protected ReferenceCountedBuffer2 getCumulation() {
        ReferenceCountedBuffer2 current = this.cumulation;
        return current != null ? current : BufferFactory6.EMPTY;
    }

    /**
     * Output from the previous round is fired first, and the loop stops if that removed the
     * handler. A round with no output but a changed writer index goes again; one with no change
     * ends the loop to wait for bytes. Output without any change throws, since the loop would
     * repeat without consuming input; singleDecode ends it after the first productive round.
     */
    public void decodeLoop(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) {
        try {
            while (in.isReadable()) {
                int size = out.size();
                if (size > 0) {
                    writeList(context, out, size);
                    out.clear();
                    if (context.isRemoved()) {
                        return;
                    }
                }

                int before = in.writerIndex();
                this.callDecode(context, in, out);
                if (context.isRemoved()) {
                    break;
                }
                if (out.isEmpty()) {
                    if (before != in.writerIndex()) {
                        continue;
                    }
                } else {
                    if (before == in.writerIndex()) {
                        throw new DecoderException(TypeNames.simpleClassName(this.getClass()) + aHf.a(4097));
                    }

                    if (!this.isSingleDecode()) {
                        continue;
                    }
                }
                break;
            }
            return;
        } catch (DecoderException e) {
            throw e;
        } catch (Exception e) {
            throw new DecoderException(e);
        }
    }

    /**
     * The cumulation is read again after the loop because decode may have drained it to null, in
     * which case EMPTY is passed.
     */
    public void decodeRemaining(ChannelContext3 context, List<Object> out) throws Exception {
        ReferenceCountedBuffer2 c = this.cumulation;
        if (c != null) {
            this.decodeLoop(context, c, out);
            if (!context.isRemoved()) {
                ReferenceCountedBuffer2 current = this.cumulation;
                this.decodeIfReadable(context, current == null ? BufferFactory6.EMPTY : current, out);
            }
        } else {
            this.decodeIfReadable(context, BufferFactory6.EMPTY, out);
        }

    }

    public void decodeIfReadable(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        if (in.isReadable()) {
            this.callDecode(context, in, out);
        }

    }

    /**
     * A drainCumulation call from inside decode only sets state 2; afterwards the pending output
     * is fired and the drain is run for real.
     */
    final void callDecode(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        this.decodeState = 1;

        try {
            this.decode(context, in, out);
        } finally {
            boolean removePending = decodeState == 2;
            // The state must be back to 0 first, or drainCumulation would defer itself again.
            this.decodeState = 0;
            if (removePending) {
                final int size = out.size();
                writeList(context, out, size);
                out.clear();
                this.drainCumulation(context);
            }

        }

    }

    @Override
    public void write(ChannelContext3 context, Object message) throws Exception {
        // A ChannelInputShutdownEvent triggers a final decode before the message is passed on.
        if (message instanceof ChannelInputShutdownEvent) {
            // reader false: the final decode runs but no inactive event is fired here.
            this.decodeLast(context, false);
        }

        super.write(context, message);
    }

    /**
     * Requests one more read only when data came in, no output was dirty and the channel's
     * allocator() does not report closed; the flags are then reset for the next batch.
     */
    @Override
    public void channelReadComplete(ChannelContext3 context) throws Exception {
        this.readsSinceDiscard = 0;
        this.discardSomeReadBytes();
        if (this.receivedData && !this.outputDirty && !context.channel().allocator().isClosed()) {
            context.read();
        }

        this.outputDirty = false;
        this.receivedData = false;
        context.fireReadComplete();
    }

    @Override
    public void channelRead(ChannelContext3 context, Object message) throws Exception {
        String releaseError = aHf.a(4098);
        if (message instanceof ReferenceCountedBuffer2) {
            this.receivedData = true;
            PooledObjectList out = PooledObjectList.obtain();

            try {
                this.wasEmpty = this.cumulation == null;
                // wasEmpty records whether there was no cumulation, so the merge starts from
                // EMPTY; the merged result becomes the cumulation before decodeLoop sees it.
                this.decodeLoop(context, this.cumulation = this.cumulator.merge(context.alloc(), this.wasEmpty ? BufferFactory6.EMPTY : this.cumulation, (ReferenceCountedBuffer2) message), out);
            } catch (DecoderException e) {
                throw e;
            } catch (Exception e) {
                throw new DecoderException(e);
            } finally {
                try {
                    ReferenceCountedBuffer2 current = this.cumulation;
                    // A cumulation for which isReadable is false is released and dropped;
                    // otherwise it is compacted once every maxCumulationDepth reads.
                    if (current != null && !current.isReadable()) {
                        this.readsSinceDiscard = 0;

                        try {
                            this.cumulation.release();
                        } catch (IllegalReferenceCountException e) {
                            // Rethrown with this decoder's class name so the failing handler can
                            // be identified.
                            throw new IllegalReferenceCountException(this.getClass().getSimpleName() + releaseError, e);
                        }

                        this.cumulation = null;
                    } else if (++this.readsSinceDiscard >= this.maxCumulationDepth) {
                        this.readsSinceDiscard = 0;
                        this.discardSomeReadBytes();
                    }

                    final int size = out.size();
                    this.outputDirty |= out.isDirty();
                    writeRecycler(context, out, size);
                } finally {
                    out.recycle();
                }

            }
        } else {
            context.fireMessage(message);
        }

    }

    public void setMaxCumulationDepth(int maxCumulationDepth) {
        Preconditions2.requireValid(maxCumulationDepth, aHf.a(4100));
        this.maxCumulationDepth = maxCumulationDepth;
    }

    @Override
    public void channelInactive(ChannelContext3 context) throws Exception {
        this.decodeLast(context, true);
    }

    protected int readableBytes() {
        return this.getCumulation().writerIndex();
    }

    public void setSingleDecode(boolean singleDecode) {
        this.singleDecode = singleDecode;
    }

    /**
     * Inside decode it only records state 2. Otherwise a non-empty cumulation is fired as a
     * message, passing it to the next handler, followed by readComplete; an empty one is released.
     * The field and counter are cleared first, then handlerRemoved runs.
     */
    public final void drainCumulation(ChannelContext3 context) throws Exception {
        if (this.decodeState == 1) {
            this.decodeState = 2;
            return;
        }
        ReferenceCountedBuffer2 current = this.cumulation;
        if (current != null) {
            this.cumulation = null;
            this.readsSinceDiscard = 0;
            if (current.writerIndex() > 0) {
                context.fireMessage(current);
                context.fireReadComplete();
            } else {
                current.release();
            }
        }

        this.handlerRemoved(context);
    }

    public boolean isSingleDecode() {
        return this.singleDecode;
    }

    public void handlerRemoved(ChannelContext3 context) throws Exception {
    }

    /**
     * Compacts only a cumulation that existed before the latest read (wasEmpty false) and has
     * reference count 1, so a buffer another holder still references is left alone.
     */
    protected final void discardSomeReadBytes() {
        ReferenceCountedBuffer2 current = this.cumulation;
        if (current != null && !this.wasEmpty && current.refCnt() == 1) {
            this.cumulation.compact();
        }

    }
}
