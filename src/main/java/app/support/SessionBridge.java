package app.support;

import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.ReadOnlyHttp2Headers;
import io.netty.util.internal.logging.InternalLogger;

import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP/2 connection handler (netty's Http2ConnectionHandler), written from its callers: it
 * decodes the inbound bytes through {@link PrefaceHandler} (the preface, then the frames through
 * {@link ForwardingHandler} and the decoder), sends the preface and initial settings, turns stream
 * and connection errors into RST_STREAM and GOAWAY, closes gracefully once the active streams are
 * done, and flushes the flow controller's pending bytes on flush and after each read.
 */
public class SessionBridge extends FrameDecoderBase implements ErrorHandler, HandshakeAware {
    private static final InternalLogger logger = LoggerFactory2.getLogger(SessionBridge.class);

    /** The start of an HTTP/1.x request line, looked for when the preface does not match. */
    static final ReferenceCountedBuffer2 PROTOCOL_MARKER = BufferFactory6.unreleasableBuffer(
            BufferFactory6.wrap(new byte[] {'H', 'T', 'T', 'P', '/', '1', '.'})).toReadOnly();

    /** The stream id of the request an HTTP/1.1 upgrade answers. */
    private static final int UPGRADE_STREAM_ID = 1;

    private static final Http2Headers HEADERS_TOO_LARGE_HEADERS = ReadOnlyHttp2Headers.serverHeaders(false,
            HttpResponseStatus.REQUEST_HEADER_FIELDS_TOO_LARGE.codeAsText());

    /** The decoder. */
    final Http2Connection3 handler;
    final Http2Codec encoder;
    final Http2Settings initialSettings;
    final boolean flushPreface;
    private final boolean decoupleCloseAndGoAway;
    private CompletionListener2 closeListener;
    /** The preface decoder until the preface is in, then the frame decoder. */
    PaymentSession byteDecoder;
    private long gracefulShutdownTimeoutMillis = Http2Util.TIMEOUT_MILLIS;

    protected SessionBridge(Http2Connection3 decoder, Http2Codec encoder, Http2Settings initialSettings,
                            boolean decoupleCloseAndGoAway, boolean flushPreface) {
        this.initialSettings = Preconditions2.checkNotNull(initialSettings, "initialSettings");
        this.handler = Preconditions2.checkNotNull(decoder, "decoder");
        this.encoder = Preconditions2.checkNotNull(encoder, "encoder");
        this.decoupleCloseAndGoAway = decoupleCloseAndGoAway;
        this.flushPreface = flushPreface;
        encoder.setErrorHandler(this);
        decoder.addListener(this);
    }

    /** The preface a server expects from the client, or null on a client. */
    static ReferenceCountedBuffer2 prefaceBuffer(Http2Connection connection) {
        return connection.isServer() ? Http2Util.constantBufferCopy() : null;
    }

    public Http2Connection connection() {
        return encoder.connection();
    }

    public Http2Connection3 decoder() {
        return handler;
    }

    public Http2Codec encoder() {
        return encoder;
    }

    public void gracefulShutdownTimeoutMillis(long gracefulShutdownTimeoutMillis) {
        this.gracefulShutdownTimeoutMillis = gracefulShutdownTimeoutMillis;
    }

    private boolean prefaceSent() {
        return byteDecoder != null && byteDecoder.isKeepAlive();
    }

    /** Reserves stream 1 for the answer to the HTTP/1.1 upgrade request (client side). */
    public void onClientUpgrade() throws Http2Exception {
        if (connection().isServer()) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, "Client-side HTTP upgrade requested for a server");
        }
        if (!prefaceSent()) {
            throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, "HTTP upgrade must occur after preface was sent");
        }
        if (handler.isActive()) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, "HTTP upgrade must occur before HTTP/2 preface is received");
        }
        connection().getLocalEndpoint().createStream(UPGRADE_STREAM_ID, true);
    }

    /** Applies the upgrade request's settings, unacknowledged, and opens stream 1 half-closed (server side). */
    public void applyPending(Http2Settings settings) throws Http2Exception {
        if (!connection().isServer()) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, "Server-side HTTP upgrade requested for a client");
        }
        if (!prefaceSent()) {
            throw Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, "HTTP upgrade must occur after preface was sent");
        }
        if (handler.isActive()) {
            throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, "HTTP upgrade must occur before HTTP/2 preface is received");
        }
        encoder.applySettings(settings);
        connection().getRemoteEndpoint().createStream(UPGRADE_STREAM_ID, true);
    }

    @Override
    public void flush(ChannelContext3 ctx) {
        try {
            // Trigger pending writes in the remote flow controller.
            encoder.streamController().drainPending();
            ctx.flush();
        } catch (Http2Exception e) {
            onError(ctx, true, e);
        } catch (Throwable cause) {
            onError(ctx, true, Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, cause, "Error flushing"));
        }
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        // Initialize the encoder, decoder, flow controllers, and internal state.
        encoder.streamController().setContext(ctx);
        handler.getEncoder().setContext(ctx);
        byteDecoder = new PrefaceHandler(this, ctx);
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        if (byteDecoder != null) {
            byteDecoder.onClose(ctx);
            byteDecoder = null;
        }
    }

    @Override
    public void channelActive(ChannelContext3 ctx) throws Exception {
        if (byteDecoder == null) {
            byteDecoder = new PrefaceHandler(this, ctx);
        }
        byteDecoder.onActive(ctx);
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        // Call super class first, as this may result in decode being called.
        super.channelInactive(ctx);
        if (byteDecoder != null) {
            byteDecoder.finish(ctx);
            byteDecoder = null;
        }
    }

    @Override
    public void channelWritabilityChanged(ChannelContext3 ctx) throws Exception {
        // Writability is expected to change while we are writing. We cannot allow this event to trigger
        // reentering the allocation and write loop.
        try {
            if (ctx.channel().isWritable()) {
                flush(ctx);
            }
            encoder.streamController().flushOutbound();
        } finally {
            super.channelWritabilityChanged(ctx);
        }
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        byteDecoder.handleMessage(ctx, in, out);
    }

    @Override
    public void bind(ChannelContext3 ctx, SocketAddress localAddress, ChannelPromise promise) {
        ctx.bind(localAddress, promise);
    }

    @Override
    public void connect(ChannelContext3 ctx, SocketAddress remoteAddress, SocketAddress localAddress,
                        ChannelPromise promise) {
        ctx.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public void disconnect(ChannelContext3 ctx, ChannelPromise promise) {
        ctx.disconnect(promise);
    }

    @Override
    public void close(ChannelContext3 ctx, ChannelPromise promise) {
        if (decoupleCloseAndGoAway) {
            ctx.close(promise);
            return;
        }
        promise = promise.unvoid();
        // Avoid NotYetConnectedException and avoid sending before connection preface
        if (!ctx.channel().isActive() || !prefaceSent()) {
            ctx.close(promise);
            return;
        }

        // If the user has already sent a GO_AWAY frame they may be attempting to do a graceful shutdown which
        // requires sending multiple GO_AWAY frames. We should only send a GO_AWAY here if one has not already
        // been sent.
        ChannelFutureExt future = connection().isGoAwaySent()
                ? ctx.write(BufferFactory6.EMPTY) : goAway(ctx, null, ctx.newPromise());
        ctx.flush();
        doGracefulShutdown(ctx, future, promise);
    }

    private CompletionListener2 newClosingListener(ChannelContext3 ctx, ChannelPromise promise) {
        long timeoutMillis = gracefulShutdownTimeoutMillis;
        return timeoutMillis < 0 ? new TimeoutListener(ctx, promise)
                : new TimeoutListener(ctx, promise, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private void doGracefulShutdown(ChannelContext3 ctx, ChannelFutureExt future, ChannelPromise promise) {
        CompletionListener2 listener = newClosingListener(ctx, promise);
        if (isGracefulShutdownComplete()) {
            // If there are no active streams, close immediately after the GO_AWAY write completes or the
            // timeout elapsed.
            future.addListener(listener);
        } else if (closeListener == null) {
            // If there are active streams we should wait until they are all closed before closing the
            // connection.
            closeListener = listener;
        } else if (promise != null) {
            // Each waiting close promise is told when the graceful close completes.
            closeListener = new ChainedListener(this, closeListener, listener);
        }
    }

    @Override
    public void deregister(ChannelContext3 ctx, ChannelPromise promise) {
        ctx.deregister(promise);
    }

    @Override
    public void read(ChannelContext3 ctx) {
        ctx.read();
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) {
        ctx.write(msg, promise);
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        // Trigger flush after read on the assumption that flush is cheap if there is nothing to write and that
        // for flow-control the read may release window that causes data to be written that can now be flushed.
        try {
            super.channelReadComplete(ctx);
        } finally {
            flush(ctx);
        }
    }

    /**
     * Handles Http2Exceptions thrown from other handlers; other exceptions go on down the pipeline.
     */
    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        if (Http2Util.findHttp2Exception(cause) != null) {
            // Some exception in the causality chain is an Http2Exception - handle it.
            onError(ctx, false, cause);
        } else {
            super.exceptionCaught(ctx, cause);
        }
    }

    /**
     * Closes the local side of the given stream. If this causes the stream to be closed, adds a hook to
     * close the channel after the given future completes.
     */
    @Override
    public void closeStreamLocal(Http2Stream2 stream, ChannelFutureExt future) {
        switch (stream.state()) {
            case HALF_CLOSED_LOCAL:
            case OPEN:
                stream.closeLocal();
                break;
            default:
                closeStream(stream, future);
                break;
        }
    }

    @Override
    public void onEndOfStream(Http2Stream2 stream, ChannelFutureExt future) {
        switch (stream.state()) {
            case HALF_CLOSED_REMOTE:
            case OPEN:
                stream.closeRemote();
                break;
            default:
                closeStream(stream, future);
                break;
        }
    }

    /**
     * Closes the given stream and adds a hook to close the channel after the given future completes.
     */
    public void closeStream(Http2Stream2 stream, ChannelFutureExt future) {
        if (future.isDone()) {
            doCloseStream(stream, future);
        } else {
            future.addListener(new ForwardingListener2(this, stream));
        }
    }

    /**
     * Central handler for all exceptions caught during HTTP/2 processing.
     */
    @Override
    public void onError(ChannelContext3 ctx, boolean outbound, Throwable cause) {
        Http2Exception embedded = Http2Util.findHttp2Exception(cause);
        if (Http2Exception.isStreamError(embedded)) {
            onStreamError(ctx, outbound, cause, (Http2Exception.StreamException) embedded);
        } else if (embedded instanceof Http2Exception.CompositeStreamException) {
            for (Http2Exception.StreamException streamException : (Http2Exception.CompositeStreamException) embedded) {
                onStreamError(ctx, outbound, cause, streamException);
            }
        } else {
            onConnectionError(ctx, outbound, cause, embedded);
        }
        ctx.flush();
    }

    /** Whether all active streams are gone, so a pending graceful close may finish. */
    protected boolean isGracefulShutdownComplete() {
        return connection().numActiveStreams() == 0;
    }

    /**
     * Handler for a connection error. Sends a GO_AWAY frame to the remote endpoint; once the frame is
     * written (or, on a graceful shutdown hint, once all streams are closed) the connection is closed.
     */
    protected void onConnectionError(ChannelContext3 ctx, boolean outbound, Throwable cause, Http2Exception http2Ex) {
        if (http2Ex == null) {
            http2Ex = new Http2Exception(Http2Error.INTERNAL_ERROR, cause.getMessage(), cause);
        }

        ChannelPromise promise = ctx.newPromise();
        ChannelFutureExt future = goAway(ctx, http2Ex, ctx.newPromise());
        if (http2Ex.shutdownHint() == Http2Exception.ShutdownHint.GRACEFUL_SHUTDOWN) {
            doGracefulShutdown(ctx, future, promise);
        } else {
            future.addListener(newClosingListener(ctx, promise));
        }
    }

    /**
     * Handler for a stream error. Sends a RST_STREAM frame to the remote endpoint and closes the stream.
     */
    protected void onStreamError(ChannelContext3 ctx, boolean outbound, Throwable cause,
                                 Http2Exception.StreamException http2Ex) {
        int streamId = http2Ex.streamId();
        Http2Stream2 stream = connection().streamById(streamId);

        // If this is caused by reading headers that are too large, send a header with status 431.
        if (http2Ex instanceof Http2Exception.HeaderListSizeException
                && ((Http2Exception.HeaderListSizeException) http2Ex).duringDecode()
                && connection().isServer()) {

            // Make sure we have a stream.
            if (stream == null) {
                try {
                    stream = connection().getRemoteEndpoint().createStream(streamId, true);
                } catch (Http2Exception e) {
                    resetUnknownStream(ctx, streamId, http2Ex.error().code(), ctx.newPromise());
                    return;
                }
            }

            // Ensure that we have not already sent headers on this stream (the stream's headers-sent
            // flag is read as isRemoteClosed).
            if (stream != null && !stream.isRemoteClosed()) {
                try {
                    encoder.writeHeaders(ctx, stream.id(), HEADERS_TOO_LARGE_HEADERS, 0, true, ctx.newPromise());
                } catch (Throwable cause2) {
                    onError(ctx, outbound, Http2Exception.connectionError(Http2Error.INTERNAL_ERROR, cause2,
                            "Error DecodeSizeError"));
                }
            }
        }

        if (stream == null) {
            if (!outbound || connection().getLocalEndpoint().isCreatable(streamId)) {
                resetUnknownStream(ctx, streamId, http2Ex.error().code(), ctx.newPromise());
            }
        } else {
            resetStream(ctx, stream, http2Ex.error().code(), ctx.newPromise());
        }
    }

    /** The frame writer frames go out through. */
    protected FrameEncoder2 frameWriter() {
        return encoder().encoder();
    }

    /**
     * Sends a RST_STREAM frame even if we don't know about the stream. This error condition is most
     * likely triggered by the first frame of a stream being invalid.
     */
    private ChannelFutureExt resetUnknownStream(ChannelContext3 ctx, int streamId, long errorCode,
                                                ChannelPromise promise) {
        ChannelFutureExt future = frameWriter().writeRstStream(ctx, streamId, errorCode, promise);
        if (future.isDone()) {
            closeConnectionOnError(ctx, future);
        } else {
            future.addListener(new OwnerResultListener(this, ctx));
        }
        return future;
    }

    @Override
    public ChannelFutureExt resetStream(ChannelContext3 ctx, int streamId, long errorCode, ChannelPromise promise) {
        Http2Stream2 stream = connection().streamById(streamId);
        if (stream == null) {
            return resetUnknownStream(ctx, streamId, errorCode, promise.unvoid());
        }
        return resetStream(ctx, stream, errorCode, promise);
    }

    private ChannelFutureExt resetStream(ChannelContext3 ctx, Http2Stream2 stream, long errorCode,
                                         ChannelPromise promise) {
        promise = promise.unvoid();
        if (stream.isActive()) {
            // Don't write a RST_STREAM frame if we have already written one.
            return promise.setSuccess();
        }
        // Synchronously set the resetSent flag to prevent any subsequent calls from resulting in multiple
        // reset frames being sent.
        stream.markActive();

        ChannelFutureExt future;
        // If the remote peer is not aware of the stream, then we are not allowed to send a RST_STREAM:
        // a stream in the IDLE state, or one of ours for which neither headers nor a push promise were
        // sent (the stream's flags read as isRemoteClosed and isReset).
        if (stream.state() == Http2Stream2.State.IDLE
                || connection().getLocalEndpoint().ownsStream(stream) && !stream.isRemoteClosed() && !stream.isReset()) {
            future = promise.setSuccess();
        } else {
            future = frameWriter().writeRstStream(ctx, stream.id(), errorCode, promise);
        }
        if (future.isDone()) {
            processRstStreamWriteResult(ctx, stream, future);
        } else {
            future.addListener(new OwnerDelegatingListener(this, ctx, stream));
        }
        return future;
    }

    @Override
    public ChannelFutureExt writeGoAway(ChannelContext3 ctx, int lastStreamId, long errorCode,
                                        ReferenceCountedBuffer2 debugData, ChannelPromise promise) {
        promise = promise.unvoid();
        Http2Connection connection = connection();
        try {
            if (connection.isGoAwaySent()) {
                // Protect against re-entrancy. Could happen if writing the frame fails, and error handling
                // treating this is a connection handler and doing a graceful shutdown...
                int lastKnownByPeer = connection.getRemoteEndpoint().getLastCreated();
                if (lastStreamId == lastKnownByPeer) {
                    // Release the data and notify the promise
                    debugData.release();
                    return promise.setSuccess();
                }
                if (lastStreamId > lastKnownByPeer) {
                    throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
                            "Last stream identifier must not increase between sending multiple GOAWAY frames "
                                    + "(was '%d', is '%d').", lastKnownByPeer, lastStreamId);
                }
            }
            connection.onGoAwaySent(lastStreamId, errorCode, debugData);
        } catch (Throwable cause) {
            debugData.release();
            return promise.setFailure(cause);
        }

        // Need to retain before we write the buffer because if we do it after the refCnt could already be 0
        // and result in an IllegalRefCountException.
        debugData.retain();
        ChannelFutureExt future = frameWriter().writeGoAway(ctx, lastStreamId, errorCode, debugData, promise);

        if (future.isDone()) {
            deliver(ctx, lastStreamId, errorCode, debugData, future);
        } else {
            future.addListener(new ThrowingConsumerImpl(this, ctx, lastStreamId, errorCode, debugData));
        }
        return future;
    }

    /**
     * Closes the remote endpoint with a GO_AWAY frame. Does <strong>not</strong> flush immediately.
     */
    private ChannelFutureExt goAway(ChannelContext3 ctx, Http2Exception cause, ChannelPromise promise) {
        long errorCode = cause != null ? cause.error().code() : Http2Error.NO_ERROR.code();
        int lastKnownStream;
        if (cause != null && cause.shutdownHint() == Http2Exception.ShutdownHint.HARD_SHUTDOWN) {
            // The hard shutdown could have been triggered during header processing, before updating
            // lastStreamCreated(). Specifically, any connection errors encountered by Http2FrameReader or HPACK
            // decoding will fail to update the last known stream. So we must be pessimistic.
            lastKnownStream = Integer.MAX_VALUE;
        } else {
            lastKnownStream = connection().getRemoteEndpoint().lastValidId();
        }
        return writeGoAway(ctx, lastKnownStream, errorCode, Http2Util.errorPayload(ctx, cause), promise);
    }

    /** Closes the stream (it is gone once the RST_STREAM is written); a failed write is a connection error. */
    void processRstStreamWriteResult(ChannelContext3 ctx, Http2Stream2 stream, ChannelFutureExt future) {
        if (future.isSuccess()) {
            closeStream(stream, future);
        } else {
            // The connection will be closed and so no need to change the resetSent flag to false.
            onConnectionError(ctx, true, future.cause(), null);
        }
    }

    void closeConnectionOnError(ChannelContext3 ctx, ChannelFutureExt future) {
        if (!future.isSuccess()) {
            onConnectionError(ctx, true, future.cause(), null);
        }
    }

    void doCloseStream(Http2Stream2 stream, ChannelFutureExt future) {
        stream.closeAbruptly();
        checkCloseConnection(future);
    }

    /**
     * Closes the connection if the graceful shutdown process has completed.
     */
    private void checkCloseConnection(ChannelFutureExt future) {
        // If this connection is closing and the graceful shutdown has completed, close the connection
        // once this operation completes.
        if (closeListener != null && isGracefulShutdownComplete()) {
            CompletionListener2 listener = closeListener;
            // This method could be called multiple times and we don't want to notify the closeListener
            // multiple times.
            closeListener = null;
            try {
                listener.operationComplete(future);
            } catch (Exception e) {
                throw new IllegalStateException("Close listener threw an unexpected exception", e);
            }
        }
    }

    /** After a GO_AWAY write: an error code or a failed write closes the channel; the data is released. */
    static void deliver(ChannelContext3 ctx, int lastStreamId, long errorCode, ReferenceCountedBuffer2 debugData,
                        ChannelFutureExt future) {
        try {
            if (future.isSuccess()) {
                if (errorCode != Http2Error.NO_ERROR.code()) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("{} Sent GOAWAY: lastStreamId '{}', errorCode '{}', debugData '{}'. Forcing shutdown of the connection.",
                                ctx.channel(), lastStreamId, errorCode,
                                debugData.toStringWith(io.netty.util.CharsetUtil.UTF_8), future.cause());
                    }
                    ctx.close();
                }
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("{} Sending GOAWAY failed: lastStreamId '{}', errorCode '{}', debugData '{}'. Forcing shutdown of the connection.",
                            ctx.channel(), lastStreamId, errorCode,
                            debugData.toStringWith(io.netty.util.CharsetUtil.UTF_8), future.cause());
                }
                ctx.close();
            }
        } finally {
            // We're done with the debug data now.
            debugData.release();
        }
    }
}
