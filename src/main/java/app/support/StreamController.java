/*
 * Implements the outbound side of an HTTP/2 connection: it checks stream state and protocol rules,
 * then hands frames to a FrameEncoder2. Header writes look up or create the stream, may be handed
 * to the stream controller when they end a stream, and report failures to the ErrorHandler. The
 * stream controller sits in the remote endpoint's data slot, which the constructor fills if it is
 * empty. Settings passed to writeSettings are queued for settings(). Settings received through
 * onEvent are queued and applied one at a time by writeSettingsAck.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http.HttpStatusClass;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

import java.util.ArrayDeque;
import java.util.Queue;

public class StreamController implements Http2Codec, Listener {
    // Settings passed to writeSettings, taken back in order by pollPending.
    final Queue<Http2Settings> outbound = new ArrayDeque<>(4);
    final Http2Connection connection;
    final FrameEncoder2 encoder;
    /**
     * Assigned only through setErrorHandler. The write paths call it without a null check, so it
     * must be set before the first write.
     */
    ErrorHandler errorHandler;

    /**
     * Settings queued by enqueue; flush applies one of them per call.
     */
    private Queue<Http2Settings> pendingFrames;

    public StreamController(Http2Connection connection, FrameEncoder2 frameEncoder) {
        // Both arguments are required; a null fails at once with a message from StringTable.
        this.connection = Preconditions2.checkNotNull(connection, StringTable.decode(61865));
        this.encoder = Preconditions2.checkNotNull(frameEncoder, StringTable.decode(61866));

        // A new Http2ConnectionHandler is installed only when the slot is empty, so a controller
        // already attached is kept. streamController() reads it back from this slot.
        if (connection.getRemoteEndpoint().getData() == null) {
            connection.getRemoteEndpoint().setData(new Http2ConnectionHandler(this.connection));
        }
    }

    /**
     * Common path for both public header writes; flag selects the priority variant in
     * delegateWrite. The stream is found or created, its state is checked, the write may be
     * deferred, and then the headers are validated and written. Any throwable is reported to the
     * error handler and fails the promise.
     */
    private ChannelFutureExt writeHeaders(
            ChannelContext3 channelContext,
            int streamId,
            Http2Headers headers,
            boolean flag,
            int streamDependency,
            short weight,
            boolean exclusive,
            int padding,
            boolean endOfStream,
            ChannelPromise channelPromise
    ) {

        // Held in a local variable so the catch block fails whichever promise is current: the
        // caller's promise, or its unvoided form once that has been assigned.
        ChannelPromise promise = channelPromise;

        try {
            // Look for an existing stream.
            Http2Stream2 stream = this.connection.streamById(streamId);
            if (stream == null) {
                try {
                    // A missing stream is created on the local endpoint.
                    stream = this.connection.getLocalEndpoint().createStream(streamId, false);
                } catch (Http2Exception e) {
                    // Rethrow unless the stream was already closed.
                    if (!this.connection.getRemoteEndpoint().isCreatable(streamId)) {
                        throw e;
                    }

                    // When creation fails but the remote endpoint reports the id as creatable,
                    // only this promise fails. The error does not reach the outer catch, so the
                    // error handler is not called.
                    promise.tryFailure(new IllegalStateException(StringTable.decode(61871) + streamId, e));
                    return promise;
                }
            } else {
                // OPEN and HALF_CLOSED_REMOTE pass unchanged, and RESERVED_LOCAL is moved on using
                // the endOfStream flag. Any other state throws and is handled by the outer catch.
                switch (stream.state()) {
                    case OPEN:
                    case HALF_CLOSED_REMOTE:
                        break;
                    case RESERVED_LOCAL:
                        stream.transitionState(endOfStream);
                        break;
                    default:
                        throw new IllegalStateException(StringTable.decode(61872) + stream.id() + StringTable.decode(61873) + stream.state());
                }
            }

            Http2StreamController2 streamController = streamController();

            // An end-of-stream block for a stream that the stream controller reports as active is
            // handed over as a ReconnectTask carrying every argument, and is not written here. The
            // caller's promise is returned as is.
            if (endOfStream && streamController.isStreamActive(stream)) {
                streamController.attachStream(
                        stream,
                        new ReconnectTask(
                                this,
                                stream,
                                headers,
                                flag,
                                streamDependency,
                                weight,
                                exclusive, padding,
                                true,
                                channelPromise
                        )
                );

                return channelPromise;
            }

            // The promise is unvoided only on the direct-write path, after the deferral branch has
            // had its chance to return.
            promise = channelPromise.unvoid();

            // Throws when the stream state forbids these headers. The result is true only for a
            // server sending a 1xx status.
            boolean isInformational = validateWrite(stream, headers, this.connection.isServer(), endOfStream);

            ChannelFutureExt future = delegateWrite(
                    this.encoder, channelContext,
                    streamId, headers, flag, streamDependency, weight, exclusive, padding,
                    endOfStream, promise
            );

            Throwable cause = future.cause();

            // An immediate failure goes to the error handler. On success the informational flag is
            // stored on the stream, and a write that has not completed yet gets a listener for its
            // outcome.
            if (cause == null) {
                stream.updateLocalFlag(isInformational);
                if (!future.isDone()) {
                    this.addFailureListener(future, channelContext);
                }
            } else {
                errorHandler.onError(channelContext, true, cause);
            }

            // Ending the stream closes its local side through the error handler, whether or not
            // the write failed.
            if (endOfStream) {
                errorHandler.closeStreamLocal(stream, future);
            }

            return future;
        } catch (Throwable ex) {
            // Every throwable, including a rethrown creation error and a state error, is reported
            // and fails the current promise, which is returned in place of a write future.
            errorHandler.onError(channelContext, true, ex);
            promise.tryFailure(ex);
            return promise;
        }
    }

    /**
     * With hasPriority the dependency, weight and exclusive values go to the encoder. Without it
     * they are dropped and only the headers, padding and end flag are written.
     */
    static ChannelFutureExt delegateWrite(
            FrameEncoder2 encoder,
            ChannelContext3 channelContext,
            int streamId,
            Http2Headers headers,
            boolean hasPriority,
            int streamDependency,
            short weight,
            boolean exclusive,
            int padding,
            boolean endOfStream,
            ChannelPromise promise
    ) {
        return hasPriority ? encoder.writeHeadersWithPriority(channelContext, streamId, headers, streamDependency, weight, exclusive, padding, endOfStream, promise)
                : encoder.writeHeaders(channelContext, streamId, headers, padding, endOfStream, promise);
    }

    /**
     * Returns the live stream or throws IllegalArgumentException. The message differs depending on
     * whether the connection's hasStream reports the id.
     */
    private Http2Stream2 requireStream(int streamId) {
        Http2Stream2 stream = this.connection.streamById(streamId);

        if (stream == null) {
            final String errorString = this.connection.hasStream(streamId) ? StringTable.decode(61867) + streamId :
                    StringTable.decode(61868) + streamId;
            throw new IllegalArgumentException(errorString);
        }

        return stream;
    }

    // Attaches a listener for the outcome of a write that is still pending.
    private void addFailureListener(ChannelFutureExt future, ChannelContext3 channelContext) {
        future.addListener(new ErrorHandler2(this, channelContext));
    }

    /**
     * Example: a server sending status 100 on a stream whose remote side is closed throws, while
     * the same stream accepts a non-informational block with endOfStream true. A locally closed
     * stream always throws, because || binds more loosely than &&.
     */
    static boolean validateWrite(Http2Stream2 stream, Http2Headers headers, boolean isServer, boolean endOfStream) {
        boolean isInformational = isServer && HttpStatusClass.valueOf(headers.status()) == HttpStatusClass.INFORMATIONAL;

        // Rejects a non-final header block after headers were sent, and any headers after the end of stream.
        if ((isInformational || !endOfStream) && stream.isRemoteClosed() || stream.isLocalClosed()) {
            throw new IllegalStateException(StringTable.decode(61869) + stream.id() + StringTable.decode(61870) + endOfStream);
        }

        return isInformational;
    }

    @Override
    public Http2Connection connection() {
        return connection;
    }

    @Override
    public ChannelFutureExt writeData(
            ChannelContext3 channelContext,
            byte frameType,
            int streamId,
            BitFlags flags,
            ReferenceCountedBuffer2 payload,
            ChannelPromise promise
    ) {
        // Passed straight to the encoder, with no stream lookup or state check.
        return this.encoder.writeData(channelContext, frameType, streamId, flags, payload, promise);
    }

    @Override
    public ChannelFutureExt writePushPromise(
            ChannelContext3 channelContext,
            int streamId,
            int promisedId,
            Http2Headers headers,
            int padding,
            ChannelPromise promise) {
        ChannelPromise channelPromise = promise;
        try {
            // A push promise is refused with a connection PROTOCOL_ERROR once the connection
            // reports that GOAWAY was sent.
            if (connection.isGoAwaySent()) {
                throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(61878));
            }

            Http2Stream2 stream = requireStream(streamId);

            // The promised stream is created from the parent stream before anything is written, so
            // a failure here fails the promise and never reaches the encoder.
            connection.getLocalEndpoint().createStreamFrom(promisedId, stream);

            channelPromise = promise.unvoid();
            ChannelFutureExt future = encoder.writePushPromise(channelContext, streamId, promisedId, headers, padding, channelPromise);
            Throwable cause = future.cause();

            if (cause == null) {
                stream.markReset();

                if (!future.isDone()) {
                    addFailureListener(future, channelContext);
                }
            } else {
                errorHandler.onError(channelContext, true, cause);
            }

            return future;
        } catch (Throwable ex) {
            errorHandler.onError(channelContext, true, ex);
            channelPromise.tryFailure(ex);
            return channelPromise;
        }
    }

    @Override
    public ChannelFutureExt writePing(ChannelContext3 channelContext, int streamId, int value, ChannelPromise promise) {
        // Always fails the promise with UnsupportedOperationException; writePingData is the path
        // that reaches the encoder.
        return promise.setFailure(new UnsupportedOperationException(StringTable.decode(61881)));
    }

    @Override
    public ChannelFutureExt writePriority(
            ChannelContext3 channelContext,
            int streamId,
            int streamDependency,
            short weight,
            boolean exclusive,
            ChannelPromise promise
    ) {
        return encoder.writePriority(channelContext, streamId, streamDependency, weight, exclusive, promise);
    }

    @Override
    public ChannelFutureExt writeGoAway(
            ChannelContext3 channelContext,
            int lastStreamId,
            long errorCode,
            ReferenceCountedBuffer2 debugData,
            ChannelPromise promise) {

        // GOAWAY here and RST_STREAM below go to the error handler, not directly to the encoder.
        return errorHandler.writeGoAway(channelContext, lastStreamId, errorCode, debugData, promise);
    }

    @Override
    public ChannelFutureExt writeRstStream(ChannelContext3 channelContext, int lastStreamId, long errorCode, ChannelPromise promise) {
        return errorHandler.resetStream(channelContext, lastStreamId, errorCode, promise);
    }

    @Override
    public ChannelFutureExt writeHeadersWithPriority(
            ChannelContext3 channelContext,
            int streamId, Http2Headers headers,
            int streamDependency,
            short weight,
            boolean exclusive,
            int padding,
            boolean endOfStream,
            ChannelPromise promise) {

        // Both public header writes funnel into the private writeHeaders. This one sets the
        // priority flag; the one below passes dependency 0, weight 0 and no exclusivity.
        return this.writeHeaders(channelContext, streamId, headers, true, streamDependency, weight, exclusive, padding, endOfStream, promise);
    }

    @Override
    public ChannelFutureExt writeHeaders(ChannelContext3 channelContext, int streamId, Http2Headers headers, int padding, boolean endOfStream, ChannelPromise promise) {
        return writeHeaders(channelContext, streamId, headers, false, 0, (short) 0, false, padding, endOfStream, promise);
    }

    @Override
    public ChannelFutureExt writeDataBuffer(ChannelContext3 channelContext, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream, ChannelPromise promise) {
        // The unvoided promise is made first, so the same promise is either failed for a bad
        // stream or later completed by the queued DataWriteTask.
        final ChannelPromise newPromise = promise.unvoid();
        Http2Stream2 stream;

        try {
            stream = requireStream(streamId);
            switch (stream.state()) {
                case OPEN:
                case HALF_CLOSED_REMOTE:
                    // Allowed sending DATA frames in these states.
                    break;
                default:
                    throw new IllegalStateException(StringTable.decode(61876) + stream.id() + StringTable.decode(61877) + stream.state());
            }
        } catch (Throwable e) {
            // On any failure the buffer is released here because it never reaches a write task;
            // the failed promise is returned.
            data.release();
            return newPromise.setFailure(e);
        }

        // DATA is never written directly. It is queued on the stream controller, which receives
        // the buffer and the promise inside the task.
        streamController().attachStream(stream, new DataWriteTask(this, stream, data, padding, endOfStream, newPromise));

        return newPromise;
    }

    /**
     * Records the settings, rejects a push setting on a server connection and passes the settings to the encoder.
     *
     * @param channelContext the channel context
     * @param frame          the settings to write
     * @param promise        the promise for the write
     * @return the future of the write, or the failed promise
     */
    @Override
    public ChannelFutureExt writeSettings(ChannelContext3 channelContext, Http2Settings frame, ChannelPromise promise) {
        // The settings are queued for settings() before validation, so a rejected frame is still
        // recorded.
        this.outbound.add(frame);

        try {
            // A server may not send a push setting.
            if (frame.pushEnabled() != null && this.connection.isServer()) {
                throw Http2Exception.connectionError(
                        Http2Error.PROTOCOL_ERROR,
                        StringTable.decode(61879)
                );
            }
        } catch (Throwable throwable) {
            return promise.setFailure(throwable);
        }

        return encoder.writeSettings(channelContext, frame, promise);
    }

    @Override
    public ChannelFutureExt writeSettingsAck(ChannelContext3 channelContext, ChannelPromise promise) {
        // When no received settings were ever queued, a plain ACK is written. Otherwise the oldest
        // queued settings are applied alongside the ACK.
        Queue<Http2Settings> localPendingFrames = this.pendingFrames;
        if (localPendingFrames == null) {
            return encoder.writeSettingsAck(channelContext, promise);
        }

        Http2Settings pendingFrame = localPendingFrames.poll();
        if (pendingFrame == null) {
            // The queue exists but is empty, so the promise fails with INTERNAL_ERROR and no ACK
            // is written.
            return promise.setFailure(new Http2Exception(Http2Error.INTERNAL_ERROR, StringTable.decode(61880)));
        }

        // Two promises are taken from the CompletableSubscriber: the first goes to the ACK write
        // and the second is completed by applying the settings. finish() supplies the returned
        // future.
        CompletableSubscriber future = new CompletableSubscriber(promise, channelContext.channel(), (TaskExecutor2) channelContext.executor());
        encoder.writeSettingsAck(channelContext, future.incrementAttempts());
        promise = future.incrementAttempts();
        try {
            // A failure while applying fails its promise and is reported as an error, even though
            // the ACK has already gone to the encoder.
            applySettings(pendingFrame);
            promise.setSuccess();
        } catch (Throwable throwable) {
            promise.setFailure(throwable);
            errorHandler.onError(channelContext, true, throwable);
        }

        return future.finish();
    }

    /**
     * Passes a PING frame to the encoder.
     *
     * @param ctx     the channel context
     * @param ack     indicates the frame is an ACK
     * @param data    the payload of the frame
     * @param promise the promise to mark the completion of the write
     * @return the future of the write
     */
    @Override
    public ChannelFutureExt writePingData(ChannelContext3 ctx, boolean ack, long data, ChannelPromise promise) {
        return encoder.writePingData(ctx, ack, data, promise);
    }

    @Override
    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = Preconditions2.checkNotNull(errorHandler, StringTable.decode(61874));
    }

    /**
     * Applies the given settings to the connection, the header limits, the windows and the stream controller.
     *
     * @param settings the settings to apply
     * @throws Http2Exception if an error occurs applying the settings
     */
    @Override
    public void applySettings(Http2Settings settings) throws Http2Exception {
        Boolean pushEnable = settings.pushEnabled();
        FrameConfiguration settingsHolder = configuration();

        // Apply header settings
        HeaderLimits headerLimits = settingsHolder.headerLimits();

        //Apply windowSize settings
        WindowController2 winController = settingsHolder.windows();

        // Apply push settings
        if (pushEnable != null) {
            // A client receiving push enabled as true gets a PROTOCOL_ERROR. False, or any value
            // on a server, is stored on the remote endpoint.
            if (!this.connection.isServer() && pushEnable) {
                throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR, StringTable.decode(61875));
            }

            // Apply setting directly.
            this.connection.getRemoteEndpoint().setPushEnabled(pushEnable);
        }

        // Apply maximum concurrent streams
        Long maxConcurrentStreams = settings.maxConcurrentStreams();

        if (maxConcurrentStreams != null) {
            // Values above Integer.MAX_VALUE are clamped before the int cast; for example,
            // 4294967295 becomes 2147483647.
            this.connection.getLocalEndpoint().setMaxStreams((int) Math.min(maxConcurrentStreams, Integer.MAX_VALUE));
        }

        // Apply header table size
        Long headerTableSize = settings.headerTableSize();

        if (headerTableSize != null) {
            headerLimits.setHeaderTableSize(headerTableSize);
        }

        // Apply max header list size
        Long maxHeaderListSize = settings.maxHeaderListSize();

        if (maxHeaderListSize != null) {
            headerLimits.setMaxHeaderListSize(maxHeaderListSize);
        }

        // Apply window size
        Integer value = settings.initialWindowSize();

        if (value != null) {
            // The initial window size is handed to the stream controller's closeStream, not to the
            // window controller.
            streamController().closeStream(value);
        }

        // Apply the max frame size to the frame configuration.
        Integer streamWeight = settings.maxFrameSize();

        if (streamWeight != null) {
            // maxFrameSize is passed to the window controller's setWindowSize.
            winController.setWindowSize(streamWeight);
        }
    }

    @Override
    public FrameConfiguration configuration() {
        // applySettings reads its header limits and window controller from this encoder-owned
        // configuration.
        return encoder.configuration();
    }

    @Override
    public void onEvent(Http2Settings frame) {
        // The queue is created on the first received settings. From then on writeSettingsAck
        // applies queued settings instead of writing a plain ACK.
        Queue<Http2Settings> localPendingFrames = this.pendingFrames;
        if (localPendingFrames == null) {
            this.pendingFrames = localPendingFrames = new ArrayDeque<>(2);
        }
        localPendingFrames.add(frame);
    }

    @Override
    public void close() {
        encoder.close();
    }

    @Override
    public FrameEncoder2 encoder() {
        return encoder;
    }

    @Override
    public Http2Settings settings() {
        // Returns and removes the oldest settings given to writeSettings, or null when none
        // remain.
        return this.outbound.poll();
    }

    @Override
    public final Http2StreamController2 streamController() {
        // Reads the controller that the constructor, or earlier code, placed in the remote
        // endpoint's data slot.
        return this.connection().getRemoteEndpoint().getData();
    }
}
