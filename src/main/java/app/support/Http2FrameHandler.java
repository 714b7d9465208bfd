/*
 * Handles decoded HTTP/2 frames for one InboundDecoder connection. Each callback checks the frame
 * against the connection's stream registry and the stream's state, updates settings, flow-control
 * or priority state, and then hands the frame to connection.delegate. Failures are raised as
 * Http2Exception, either connection errors or stream errors. Most stream checks go through
 * handleMissingOrClosedStream, which decides whether a frame for an unknown, active or
 * beyond-GOAWAY stream is dropped. onFrameHeadersRead reuses the onPushPromiseRead path with
 * default priority values.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http.HttpStatusClass;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.util.AsciiString;

import java.util.List;
import java.util.Map;

import static io.netty.handler.codec.http.HttpStatusClass.INFORMATIONAL;
import static io.netty.handler.codec.http2.Http2Error.INTERNAL_ERROR;
import static io.netty.handler.codec.http2.Http2Error.PROTOCOL_ERROR;
import static io.netty.handler.codec.http2.Http2Error.STREAM_CLOSED;
import static io.netty.handler.codec.http2.Http2Exception.connectionError;
import static io.netty.handler.codec.http2.Http2Exception.streamError;

public final class Http2FrameHandler implements FrameHandler {
    /**
     * Shared decoder state: endpoint, delegate, frameState, lifecycle, validator and flags are all
     * read through this field, and the handler keeps no state of its own.
     */
    final InboundDecoder connection;

    Http2FrameHandler(InboundDecoder connection) {
        this.connection = connection;
    }

    /**
     * Throws a PROTOCOL_ERROR connection error when connection.endpoint.hasStream(streamId) is
     * false and returns quietly otherwise, so callers use it after finding no usable stream to
     * tell ids the endpoint never had apart from known ones.
     */
    private void checkStreamExists(final int streamId, final boolean endOfStream, final String operation) throws Http2Exception {
        if (!connection.endpoint.hasStream(streamId)) {
            throw connectionError(
                    PROTOCOL_ERROR,
                    StringTable.decode(73807),
                    streamId, operation, endOfStream);
        }
    }

    /**
     * Applies the settings held by frameState once the peer acknowledges them, as called from
     * onSettingsAckRead. Each setting is applied only when present, so a null field leaves the
     * current value unchanged. pushEnabled arriving on a server endpoint is a PROTOCOL_ERROR.
     */
    private void applyRemoteSettings(final Http2Settings settings) throws Http2Exception {
        final Boolean pushEnabled = settings.pushEnabled();

        final ServiceProvider host = connection.host.settings();
        final StreamCounter storage = host.getStorage();
        final WindowController2 config = host.getConfig();

        if (pushEnabled != null) {
            if (connection.endpoint.isServer()) {
                throw connectionError(PROTOCOL_ERROR, StringTable.decode(73801));
            }
            connection.endpoint.getLocalEndpoint().setPushEnabled(pushEnabled);
        }

        final Long maxConcurrentStreams = settings.maxConcurrentStreams();
        if (maxConcurrentStreams != null) {
            // Clamps to int range, so a value of 4294967295 becomes 2147483647.
            connection.endpoint.getRemoteEndpoint().setMaxStreams((int) Math.min(maxConcurrentStreams, Integer.MAX_VALUE));
        }

        final Long headerTableSize = settings.headerTableSize();
        if (headerTableSize != null) {
            storage.increment(headerTableSize);
        }

        // The value read here is maxHeaderListSize, and it goes to storage.increment both as read
        // and as converted by connection.toStreamWindow.
        final Long initialWindowSize = settings.maxHeaderListSize();
        if (initialWindowSize != null) {
            storage.increment(initialWindowSize, connection.toStreamWindow(initialWindowSize));
        }

        final Integer windowSize = settings.initialWindowSize();
        if (windowSize != null) {
            connection.frameSink().closeStream(windowSize);
        }

        final Integer maxFrameSize = settings.maxFrameSize();
        if (maxFrameSize != null) {
            config.setWindowSize(maxFrameSize);
        }
    }

    /**
     * True only when a GOAWAY has been sent, the id is valid for the remote endpoint, and the id
     * is above the last stream the remote created. For example, with last created 7, id 9
     * qualifies and id 5 does not.
     */
    private boolean isStreamIdInvalid(final int streamId) {
        final StreamRegistry<Http2StreamController2> registry = connection.endpoint.getRemoteEndpoint();
        return connection.endpoint.isGoAwaySent() && registry.isValidId(streamId) && streamId > registry.getLastCreated();
    }

    /**
     * Returns true when the caller should drop the frame, and false when the stream exists and is
     * neither active nor beyond GOAWAY. A null stream is dropped with a log when it is beyond
     * GOAWAY. Otherwise it becomes a connection error if the id is unknown, or a STREAM_CLOSED
     * stream error if it is known. An existing stream is dropped when isActive() is true.
     */
    private boolean handleMissingOrClosedStream(
            final ChannelContext3 ctx,
            final int streamId,
            final Http2Stream2 stream,
            final boolean endOfStream,
            final String where
    ) throws Http2Exception {
        if (stream == null) {
            if (isStreamIdInvalid(streamId)) {
                InboundDecoder.logger.info(StringTable.decode(73802), ctx.channel(), where, streamId);
                return true;
            }
            // For an id the endpoint never had, this throws a connection error. Otherwise control
            // reaches the stream error below, so a known but missing stream yields STREAM_CLOSED.
            checkStreamExists(streamId, endOfStream, where);

            throw streamError(streamId, STREAM_CLOSED, StringTable.decode(73803), where, streamId);
        }

        if (stream.isActive() || isStreamIdInvalid(streamId)) {
            // The guard avoids building the detail string when info logging is off.
            if (InboundDecoder.logger.isInfoEnabled()) {
                InboundDecoder.logger.info(
                        StringTable.decode(73806),
                        ctx.channel(),
                        where,
                        stream.isActive() ? StringTable.decode(73804) : StringTable.decode(73805) + connection.endpoint.getRemoteEndpoint().getLastCreated()
                );
            }

            return true;
        }

        return false;
    }

    /**
     * Returns the number of bytes to credit back for flow control. This is the readable bytes plus
     * padding by default, and the delegate's value once the delegate is reached. For example, 100
     * readable bytes with 5 padding give 105 on the drop path.
     */
    @Override
    public int onDataRead(
            ChannelContext3 ctx,
            final int streamId,
            ReferenceCountedBuffer2 data,
            final int padding,
            final boolean endOfStream
    ) throws Http2Exception {
        final Http2Stream2 stream = connection.endpoint.streamById(streamId);
        final FrameSink frameSink = connection.frameSink();
        final int dataReadableBytes = data.readableBytes();
        int bytesToReturn = dataReadableBytes + padding;
        final boolean flowControlled;

        try {
            flowControlled = handleMissingOrClosedStream(ctx, streamId, stream, endOfStream, StringTable.decode(73808));
        } catch (final Http2Exception e) {
            frameSink.writeData(stream, data, padding, endOfStream);
            frameSink.canWrite(stream, bytesToReturn);
            throw e;
        } catch (final Throwable e) {
            // Any other failure in the check is wrapped as an INTERNAL_ERROR connection error, and
            // this path does not call canWrite.
            throw connectionError(INTERNAL_ERROR, e, StringTable.decode(73811), streamId);
        }

        // On a dropped frame the data still goes through writeData and canWrite. checkStreamExists
        // then runs, so an id unknown to the endpoint still becomes a connection error.
        if (flowControlled) {
            frameSink.writeData(stream, data, padding, endOfStream);
            frameSink.canWrite(stream, bytesToReturn);
            checkStreamExists(streamId, endOfStream, StringTable.decode(73809));
            return bytesToReturn;
        }

        // switch on the ordinal of the stream state
        final int stateOrdinal = stream.state().ordinal();
        Http2Exception error;
        switch (stateOrdinal) {
            case 3:
            case 4:
                error = null;
                break;
            default:
                final String message = StringTable.decode(73810);
                switch (stateOrdinal) {
                    case 5:
                    case 6:
                        error = streamError(stream.id(), STREAM_CLOSED, message, stream.id(), stream.state());
                        break;
                    default:
                        error = streamError(stream.id(), PROTOCOL_ERROR, message, stream.id(), stream.state());
                        break;
                }
                break;
        }

        // The pending byte count is sampled here and again after writeData. On failure, the drop
        // in pending bytes since the last sample is subtracted from the credit. For example, with
        // 40 sampled, 10 pending when the delegate throws, and bytesToReturn 105, the credit
        // becomes 105 - 30 = 75.
        int unprocessed = InboundDecoder.streamPendingBytes(connection, stream);

        try {
            frameSink.writeData(stream, data, padding, endOfStream);
            // Resampled after writeData, so the correction in the catch blocks measures only
            // changes made after the sink took the frame.
            unprocessed = InboundDecoder.streamPendingBytes(connection, stream);
            if (error != null) {
                throw error;
            }

            // The window update uses readable bytes without padding. It runs before the delegate
            // sees the data, and only once the state check has passed.
            InboundDecoder.updateStreamWindow(connection, stream, dataReadableBytes, endOfStream);

            // From here the delegate's return value replaces the default credit, and the finally
            // block passes that value to canWrite.
            bytesToReturn = connection.delegate.onDataRead(ctx, streamId, data, padding, endOfStream);

            if (endOfStream) {
                connection.lifecycle.onEndOfStream(stream, ctx.newPromise().setSuccess());
            }
        } catch (final Http2Exception e) {
            bytesToReturn -= unprocessed - InboundDecoder.streamPendingBytes(connection, stream);
            throw e;
        } catch (final RuntimeException e) {
            bytesToReturn -= unprocessed - InboundDecoder.streamPendingBytes(connection, stream);
            throw e;
        } finally {
            // Runs on every exit from the try block, including both rethrow paths, so canWrite is
            // called for each frame that passed the state check.
            frameSink.canWrite(stream, bytesToReturn);
        }

        return bytesToReturn;
    }

    /**
     * Settings stored in frameState are applied only when the peer's acknowledgement arrives, and
     * only then is the delegate told.
     */
    @Override
    public void onSettingsAckRead(final ChannelContext3 ctx) throws Http2Exception {
        final Http2Settings settings = connection.frameState.settings();
        if (settings != null) {
            applyRemoteSettings(settings);
        }
        connection.delegate.onSettingsAckRead(ctx);
    }

    @Override
    public void onSettingsRead(final ChannelContext3 ctx, final Http2Settings settings) throws Http2Exception {
        // Without a settingsSink, the ack is written before the settings are applied. With a
        // settingsSink, the sink receives the settings and no ack is written here.
        if (connection.settingsSink == null) {
            connection.frameState.writeSettingsAck(ctx, ctx.voidPromise());
            connection.frameState.applySettings(settings);
        } else {
            connection.settingsSink.consumeReceivedSettings(settings);
        }
        connection.delegate.onSettingsRead(ctx, settings);
    }

    @Override
    public void onHeadersRead(
            final ChannelContext3 ctx,
            final byte priority,
            final int streamId,
            final BitFlags flags,
            final ReferenceCountedBuffer2 headerBlockFragment
    ) throws Http2Exception {
        connection.processHeaders(ctx, priority, streamId, flags, headerBlockFragment);
    }

    @Override
    public void onRstStreamRead(
            final ChannelContext3 ctx,
            final int streamId,
            final int errorCode
    ) throws Http2Exception {
        final Http2Stream2 stream = connection.endpoint.streamById(streamId);

        // A missing, closed or beyond-GOAWAY stream is ignored, unless the endpoint has never had
        // the id, which is a connection error.
        if (stream == null || stream.state() == Http2Stream2.State.CLOSED || isStreamIdInvalid(streamId)) {
            checkStreamExists(streamId, false, StringTable.decode(73825));
            return;
        }

        // The error code goes to streamController().setPriority for this stream before the
        // delegate sees the frame.
        connection.frameState.streamController().setPriority(stream, errorCode);
        connection.delegate.onRstStreamRead(ctx, streamId, errorCode);
    }

    @Override
    public void onPriorityRead(
            final ChannelContext3 ctx,
            final int streamId,
            final int streamDependency,
            final Http2Headers headers,
            final int streamPromisedId
    ) throws Http2Exception {
        // A client cannot push: a server receiving this frame fails the connection before any stream lookup.
        if (connection.endpoint.isServer()) {
            throw connectionError(PROTOCOL_ERROR, StringTable.decode(73822));
        }

        // From here the frame is handled as a promise on streamId. The parent stream must pass the
        // drop check and be OPEN or HALF_CLOSED_LOCAL, and the headers must pass three validator
        // checks in order.
        final Http2Stream2 stream = connection.endpoint.streamById(streamId);
        if (handleMissingOrClosedStream(ctx, streamId, stream, false, StringTable.decode(73817))) {
            return;
        }

        // Any other parent state is a connection error, not a stream error.
        switch (stream.state()) {
            case OPEN:
            case HALF_CLOSED_LOCAL:
                break;
            default:
                throw connectionError(PROTOCOL_ERROR, StringTable.decode(73818), stream.id(), stream.state());
        }

        // Validator failures are stream errors on the promised id, not connection errors.
        if (!connection.validator.isAllowedPush(ctx, headers)) {
            throw streamError(streamPromisedId, PROTOCOL_ERROR, StringTable.decode(73821), streamId, streamPromisedId);
        }

        if (!connection.validator.isValidPromiseHeaders(headers)) {
            throw streamError(streamPromisedId, PROTOCOL_ERROR, StringTable.decode(73820), streamId, streamPromisedId);
        }

        if (!connection.validator.isValidHeaderNames(headers)) {
            throw streamError(streamPromisedId, PROTOCOL_ERROR, StringTable.decode(73819), streamId, streamPromisedId);
        }

        // The promised stream is created only after every check has passed, so a rejected promise
        // creates no stream.
        connection.endpoint.getRemoteEndpoint().createStreamFrom(streamPromisedId, stream);
        connection.delegate.onPriorityRead(ctx, streamId, streamDependency, headers, streamPromisedId);
    }

    @Override
    public void onWeightRead(
            final ChannelContext3 ctx,
            final int streamId,
            final int streamDependency,
            final short weight,
            final boolean exclusive
    ) throws Http2Exception {
        // Priority data goes to streamController().onHeadersFrame with no stream lookup or state
        // check here.
        connection.frameState.streamController().onHeadersFrame(streamId, streamDependency, weight, exclusive);
        connection.delegate.onWeightRead(ctx, streamId, streamDependency, weight, exclusive);
    }

    @Override
    public void onPingRead(
            final ChannelContext3 ctx,
            final int streamId,
            final long data
    ) throws Http2Exception {
        // An id the endpoint never had becomes a connection error through checkStreamExists, while
        // a known id with no stream object is ignored.
        final Http2Stream2 stream = connection.endpoint.streamById(streamId);
        if (stream == null) {
            checkStreamExists(streamId, false, StringTable.decode(73823));
            return;
        }

        // Labels match regardless of order: IDLE throws, CLOSED returns silently. Every other
        // state reaches the delegate and then closeStream, and the break keeps it from falling
        // into CLOSED.
        switch (stream.state()) {
            case IDLE:
                throw connectionError(PROTOCOL_ERROR, StringTable.decode(73824), streamId);
            default:
                connection.delegate.onPingRead(ctx, streamId, data);
                // After the delegate runs, the stream is closed through lifecycle with an
                // already-succeeded promise.
                connection.lifecycle.closeStream(stream, ctx.newPromise().setSuccess());
                break;
            case CLOSED:
                return;
        }
    }

    @Override
    public void onGoAwayRead(
            final ChannelContext3 ctx,
            final int lastStreamId,
            final long errorCode,
            final ReferenceCountedBuffer2 debugData
    ) throws Http2Exception {
        // GOAWAY handling is left entirely to connection.processGoAway.
        connection.processGoAway(ctx, lastStreamId, errorCode, debugData);
    }

    @Override
    public void onPushPromiseRead(
            final ChannelContext3 ctx,
            final int streamId,
            final Http2Headers headers,
            final int streamDependency,
            final short weight,
            final boolean exclusive,
            final int padding,
            final boolean endOfStream
    ) throws Http2Exception {
        // A stream is created here only when the endpoint has never had this id.
        // shouldInitializeStream records whether creation with endOfStream left it
        // HALF_CLOSED_REMOTE, which later lets the ordinal-5 case pass. For an existing stream,
        // headersAlreadyReceived takes isLocalHalfFlag.
        Http2Stream2 stream = connection.endpoint.streamById(streamId);
        boolean headersAlreadyReceived = false;
        boolean shouldInitializeStream = false;

        if (stream == null && !connection.endpoint.hasStream(streamId)) {
            stream = connection.endpoint.getRemoteEndpoint().createStream(streamId, endOfStream);
            shouldInitializeStream = stream.state() == Http2Stream2.State.HALF_CLOSED_REMOTE;
        } else if (stream != null) {
            headersAlreadyReceived = stream.isLocalHalfFlag();
        }

        if (handleMissingOrClosedStream(ctx, streamId, stream, endOfStream, StringTable.decode(73812))) {
            return;
        }

        // A 1xx status counts as informational only on a client endpoint, so on a server this is
        // always false.
        final boolean isInformational = !connection.endpoint.isServer()
                && HttpStatusClass.valueOf(headers.status()) == INFORMATIONAL;

        // && binds tighter than ||, so a stream whose trailers came is always rejected. A repeated header block
        // is rejected when informational or when it does not end the stream.
        if ((isInformational || !endOfStream) && stream.isLocalHalfFlag() || stream.isRemoteFlagged()) {
            throw streamError(
                    streamId,
                    PROTOCOL_ERROR,
                    StringTable.decode(73816),
                    streamId, endOfStream, stream.state()
            );
        }

        // switch on the ordinal of the stream state
        final int stateOrdinal = stream.state().ordinal();
        // Ordinals 3 and 4 pass. Ordinal 5 passes only for a stream just created above. Ordinal 6
        // is a STREAM_CLOSED error, and ordinal 2 transitions the stream using endOfStream. Any
        // other ordinal is a connection error.
        switch (stateOrdinal) {
            case 3:
            case 4:
                break;

            default:
                final String message = StringTable.decode(73813);
                switch (stateOrdinal) {
                    case 5:
                        if (!shouldInitializeStream) {
                            throw streamError(stream.id(), STREAM_CLOSED, message, stream.id(), stream.state());
                        }
                        break;
                    case 6:
                        throw streamError(stream.id(), STREAM_CLOSED, message, stream.id(), stream.state());
                    case 2:
                        stream.transitionState(endOfStream);
                        break;
                    default:
                        throw connectionError(PROTOCOL_ERROR, message, stream.id(), stream.state());
                }
                break;
        }

        // On a first header block, Content-Length values are normalized to one long. That value is
        // written back into the headers and stored on the stream under propertyKey as a
        // WindowController. A value HttpUtil rejects becomes a PROTOCOL_ERROR stream error, and a
        // result of -1 stores nothing.
        if (!headersAlreadyReceived) {
            final AsciiString contentLength = LookupKeys2.CONTENT_LENGTH;
            final List<CharSequence> contentLengthFields = headers.getAll(contentLength);
            if (contentLengthFields != null && !contentLengthFields.isEmpty()) {
                try {
                    final long contentLengthField = HttpUtil.normalizeAndGetContentLength(contentLengthFields, false, true);
                    if (contentLengthField != -1) {
                        headers.setLong(contentLength, contentLengthField);
                        stream.setProperty(connection.propertyKey, new WindowController(contentLengthField));
                    }
                } catch (IllegalArgumentException e) {
                    throw streamError(stream.id(), PROTOCOL_ERROR, e, StringTable.decode(73814));
                }
            }
        } else if (connection.validateHeaders && headers.size() > 0) {
            for (Map.Entry<CharSequence, CharSequence> entry : headers) {
                final CharSequence name = entry.getKey();
                if (Http2Headers.PseudoHeaderName.hasPseudoHeaderFormat(name)) {
                    throw streamError(
                            stream.id(),
                            PROTOCOL_ERROR,
                            StringTable.decode(73815),
                            name
                    );
                }
            }
        }

        // The flag, window and priority updates and the delegate call run only after every check
        // above has passed.
        stream.updateRemoteFlag(isInformational);

        InboundDecoder.updateStreamWindow(connection, stream, 0, endOfStream);

        connection.frameState.streamController().onHeadersFrame(streamId, streamDependency, weight, exclusive);

        connection.delegate.onPushPromiseRead(ctx, streamId, headers, streamDependency, weight, exclusive, padding, endOfStream);

        // End of stream is reported to lifecycle last, after the delegate has run.
        if (endOfStream) {
            connection.lifecycle.onEndOfStream(stream, ctx.newPromise().setSuccess());
        }
    }

    @Override
    public void onFrameHeadersRead(
            final ChannelContext3 ctx,
            final int streamId,
            final Http2Headers headers,
            final int padding,
            final boolean endOfStream
    ) throws Http2Exception {
        // Plain headers reuse the push-promise path with stream dependency 0, weight 16 and
        // exclusive false, which are the HTTP/2 default priority values.
        onPushPromiseRead(ctx, streamId, headers, 0, (short) 16, false, padding, endOfStream);
    }

    @Override
    public void onWindowUpdateRead(
            final ChannelContext3 ctx,
            final long windowSizeIncrement
    ) throws Http2Exception {
        connection.delegate.onWindowUpdateRead(ctx, windowSizeIncrement);
    }

    @Override
    public void onPingAckRead(
            final ChannelContext3 ctx,
            final long data
    ) throws Http2Exception {
        // When pingAckEnabled is set, the data is written back through writePingData with ack true
        // before the delegate runs.
        if (connection.pingAckEnabled) {
            connection.frameState.writePingData(ctx, true, data, ctx.voidPromise());
        }
        connection.delegate.onPingAckRead(ctx, data);
    }
}
