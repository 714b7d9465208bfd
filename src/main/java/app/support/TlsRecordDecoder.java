/*
 * Inbound handler that reads the first TLS records of a channel and gives one buffer, or null, to
 * the subclass's asynchronous decodeFuture, then passes the result to onDecoded. decode walks
 * record headers: types 20 and 21 are only length-checked, and a type 22 record whose next value
 * is 3 is parsed as a handshake; a type 1 message in it is collected, across records if needed, in
 * a cumulation buffer. While a future is pending or after an invalid record, further input is
 * ignored, and channelInactive is held back while pending. Outbound operations pass straight
 * through to the context.
 */
package app.support;

import io.netty.handler.codec.TooLongFrameException;
import io.netty.handler.ssl.NotSslRecordException;

import io.netty.util.internal.logging.InternalLogger;
import java.net.SocketAddress;
import java.util.List;

public abstract class TlsRecordDecoder<T> extends FrameDecoderBase implements HandshakeAware {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Used only for debug output when decode fails unexpectedly.
     */
    private static final InternalLogger LOGGER;

    /**
     * Limit on the handshake message length; 0 disables the check.
     */
    private final int maxFrameSize;
    /**
     * Holds a handshake message spread over several records; null when none is in progress.
     */
    private ReferenceCountedBuffer2 cumulation;

    /**
     * Set while a decode future is outstanding; decode returns at once and channelInactive is
     * deferred while it is set.
     */
    boolean pending;
    /**
     * Set after an invalid record; from then on decode ignores all input.
     */
    private boolean failed;
    /**
     * Records that channelInactive arrived while a decode was pending and was not forwarded then.
     */
    boolean pendingClose;

    static {
        NativeBridge.register(TlsRecordDecoder.class, 2097);
        LOGGER = LoggerFactory2.getLogger(TlsRecordDecoder.class);
    }

    public TlsRecordDecoder() {
        // 16777215 is the largest value a three-byte length can hold, the maximum handshake length
        // decode can read.
        this(16777215);
    }

    protected TlsRecordDecoder(int maxFrameSize) {
        // Validated against 0..16777215 by checkInRange before it is stored.
        this.maxFrameSize = Preconditions2.checkInRange(maxFrameSize, 0, 16777215, StringTable.decode(43147));
    }

    private void releaseCumulation() {
        releaseBuffer(this.cumulation);
        // Clearing the field after release keeps a later call from releasing the same buffer
        // twice; with no cumulation releaseBuffer just skips null.
        this.cumulation = null;
    }

    private void decodeBuffer(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer) throws Exception {
        try {
            PendingFuture<T> future = decodeFuture(ctx, buffer);

            // A future already done is handled on this call through onDecoded; otherwise pending
            // is set and the listener gets the buffer.
            if (future.isDone()) {
                onDecoded(ctx, future);
            } else {
                this.pending = true;

                // buffer is nulled right after this so the finally block does not release a buffer
                // the listener now holds.
                future.addListener(new DecodeListener(this, buffer, ctx));

                // the listener takes over the buffer
                buffer = null;
            }
        } catch (Throwable t) {
            UnsafeAccess.rethrow(t);
        } finally {
            // Releases the buffer on both the normal and the failure path unless it was handed to
            // the listener.
            releaseBuffer(buffer);
        }
    }

    static void releaseBuffer(ReferenceCountedBuffer2 buffer) {
        if (buffer != null) {
            buffer.release();
        }

    }

   public abstract void onDecoded(ChannelContext3 ctx, PendingFuture<T> future) throws Exception;

    @Override
    public void disconnect(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.disconnect(promise);
    }

    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        ctx.bind(localAddress, promise);
    }

    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        ctx.connect(remoteAddress, localAddress, promise);
    }

   public abstract PendingFuture<T> decodeFuture(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer) throws Exception;

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        if (this.pending || this.failed) {
            return;
        }

        try {
            // Scan position and remaining byte count; both advance together by whole records in
            // the handshake branch.
            int readerIndex = in.writableOffset();
            int readableBytes = in.writerIndex();
            int handshakeLength = -1;

            // check that we have the complete TLS record header to determine the TLS frame length.
            while (readableBytes >= 5) {
                // Branches on the value read at the record start: 20 or 21, 22, or anything else.
                switch (in.getShort(readerIndex)) {
                    case 20:
                    case 21: {
                        // A result of -1 means more bytes are needed and -2 an invalid record; any
                        // other length ends the scan with decodeBuffer(null).
                        int completeTlsFrameLength = SslUtil.tlsRecordLength(in, readerIndex, true);

                        if (completeTlsFrameLength != -2) {
                            if (completeTlsFrameLength == -1) {
                                // need more bytes
                                return;
                            }

                            decodeBuffer(ctx, null);

                            return;
                        }

                        // On an invalid record the decoder marks itself failed, fires a
                        // NamedException user event, closes the channel and throws.
                        this.failed = true;

                        // The hex dump is taken before in.slice is called, so the message shows
                        // the offending bytes.
                        NotSslRecordException exception = new NotSslRecordException(StringTable.decode(43150) + AsciiUtil.hexDump(in, in.readerIndex(), in.readableBytes()));

                        in.slice(in.writerIndex());

                        ctx.fireUserEventTriggered(new NamedException(exception));

                        // enforce close
                        SslUtil.closeWithError(ctx, exception, true);

                        throw exception;
                    }
                    case 22:
                        // Only when the value at offset 1 is 3 is the record parsed as a
                        // handshake; otherwise the break leads to decodeBuffer(null).
                        if (in.getShort(readerIndex + 1) == 3) {
                            int recordLength = in.indexOfFirst(readerIndex + 3);
                            // The frame is the record length plus the 5-byte record header; a
                            // record length of 200 needs 205 readable bytes.
                            int tlsFrameLength = recordLength + 5;

                            if (readableBytes < tlsFrameLength) {
                                // need more bytes
                                return;
                            }

                            // A record with no body cannot carry a handshake message, so decoding
                            // starts without a buffer.
                            if (tlsFrameLength == 5) {
                                decodeBuffer(ctx, null);

                                return;
                            }

                            int endOffset = readerIndex + tlsFrameLength;

                            // handshakeLength is -1 only for the first handshake record in this
                            // call; later records skip header parsing and just append.
                            if (handshakeLength == -1) {
                                int headerEnd = readerIndex + 4;

                                if (headerEnd > endOffset) {
                                    // need more bytes
                                    return;
                                }

                                // handshake type must be 1
                                if (in.getShort(readerIndex + 5) != 1) {
                                    decodeBuffer(ctx, null);

                                    return;
                                }

                                // Three bytes at offsets 6 to 8 form a big-endian 24-bit length;
                                // bytes 0, 1, 0 give 256.
                                handshakeLength = in.getUnsignedByte(readerIndex + 6) << 16 | in.getUnsignedByte(readerIndex + 7) << 8
                                        | in.getUnsignedByte(readerIndex + 8);

                                int maxFrameSize = this.maxFrameSize;

                                // A maxFrameSize of 0 turns the limit off.
                                if (handshakeLength > maxFrameSize && maxFrameSize != 0) {
                                    // Same event, close and throw sequence as an invalid record,
                                    // except that failed is not set.
                                    TooLongFrameException exception = new TooLongFrameException(StringTable.decode(43148) + this.maxFrameSize + StringTable.decode(43149) + handshakeLength);

                                    in.slice(in.writerIndex());

                                    ctx.fireUserEventTriggered(new NamedException(exception));

                                    // enforce close
                                    SslUtil.closeWithError(ctx, exception, true);

                                    throw exception;
                                }

                                // From here the frame length is recordLength + 1 and the fit test
                                // adds 9; recordLength 300 and handshakeLength 250 give 259 <=
                                // 301, so the message is passed on directly.
                                tlsFrameLength = recordLength + 1;

                                // the whole handshake message fits into this record
                                if (handshakeLength + 9 <= tlsFrameLength) {
                                    readerIndex += 9;

                                    // The message starts 9 bytes after the record start;
                                    // decodeBuffer takes ownership of the buffer from swapBytes.
                                    decodeBuffer(ctx, in.swapBytes(readerIndex, handshakeLength));

                                    return;
                                }

                                ReferenceCountedBuffer2 cumulation = this.cumulation;
                                // The first partial message allocates a cumulation sized to the
                                // whole message; an existing one has flush called and is reused.
                                if (cumulation == null) {
                                    this.cumulation = ctx.alloc().buffer(handshakeLength);
                                } else {
                                    cumulation.flush();
                                }

                                // Appending for this record then starts from headerEnd, four bytes
                                // past the record start.
                                readerIndex = headerEnd;
                            }

                            // Appends the record body, skipping the 5-byte header, to the
                            // cumulation.
                            this.cumulation.writeSlice(in, readerIndex + 5, tlsFrameLength - 5);

                            // Moves past this record so the loop reads the next one.
                            readerIndex += tlsFrameLength;
                            readableBytes -= tlsFrameLength;

                            // Once at least handshakeLength bytes are gathered, the first
                            // handshakeLength are copied out, the field is cleared and
                            // decodeBuffer owns the copy.
                            if (handshakeLength <= this.cumulation.writerIndex()) {
                                ReferenceCountedBuffer2 decodeBuffer = this.cumulation.copyRange(0, handshakeLength);

                                this.cumulation = null;

                                decodeBuffer(ctx, decodeBuffer);

                                return;
                            }

                            // Incomplete message: go on with the next record; if fewer than 5
                            // bytes remain the loop ends and decode waits for more input.
                            continue;
                        }
                        break;
                    default:
                        break;
                }

                // Other content types, and type 22 records whose next value is not 3, start
                // decoding without a buffer.
                decodeBuffer(ctx, null);

                return;
            }
        } catch (NotSslRecordException exception2) {
            // Both framing exceptions are rethrown as they are, since their channel was already
            // closed; any other failure is logged at debug level and decoding starts without a
            // buffer.
            throw exception2;
        } catch (TooLongFrameException exception3) {
            throw exception3;
        } catch (Exception exception) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(StringTable.decode(43151) + AsciiUtil.hexDump(in, in.readerIndex(), in.readableBytes()), exception);
            }

            decodeBuffer(ctx, null);
        }
    }

    @Override
    public void write(ChannelContext3 ctx, Object message, ChannelPromise promise) throws Exception {
        ctx.write(message, promise);
    }

    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.close(promise);
    }

    @Override
    public void deregister(ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        ctx.deregister(promise);
    }

    @Override
    public void read(ChannelContext3 ctx) throws Exception {
        ctx.read();
    }

    @Override
    public void flush(ChannelContext3 ctx) throws Exception {
        ctx.flush();
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        // Releases any partly collected handshake before the base class cleanup runs.
        releaseCumulation();

        super.handlerRemoved(ctx);
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        // While a decode is pending, inactivity is only recorded in pendingClose and not passed on
        // here.
        if (this.pending) {
            this.pendingClose = true;
            return;
        }

        ctx.fireChannelInactive();
    }
}
