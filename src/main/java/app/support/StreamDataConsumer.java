/*
 * Builds full messages from HTTP/2 frame callbacks. Headers frames start a FullMessage, or add to
 * one, and the message is stored as a property of its stream under messageKey. Data frames append
 * to its content up to maxContentLength. At end of stream the message gets a content length and is
 * fired with ctx.fireRead. Incomplete messages stay on their stream until a reset or stream close
 * removes and releases them. Settings are forwarded only when propagateSettings is set.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;

import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.HttpConversionUtil;
import app.support.aHf;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;

public class StreamDataConsumer extends FrameListenerAdapter {
    /**
     * One shared Http100ContinueHandler instance serves every consumer.
     */
    private static final ProtocolHandler DEFAULT_HANDLER = new Http100ContinueHandler();
    protected final Http2Connection connection;
    protected final boolean validateHeaders;
    private final ProtocolHandler handler;
    /**
     * Made once per connection by createStreamKey; it keys the in-progress message on each stream
     * of that connection.
     */
    private final Marker3 messageKey;
    private final boolean propagateSettings;
    private final int maxContentLength;

    protected StreamDataConsumer(Http2Connection connection, int maxContentLength, boolean validateHeaders, boolean propagateSettings) {
        this.connection = Preconditions2.requireNonNull(connection, aHf.a(26566));
        // maxContentLength must be positive.
        this.maxContentLength = Preconditions2.requirePositive(maxContentLength, aHf.a(26567));
        this.validateHeaders = validateHeaders;
        this.propagateSettings = propagateSettings;
        this.handler = DEFAULT_HANDLER;
        this.messageKey = connection.createStreamKey();
    }

    private void finishOrStore(ChannelContext3 ctx, Http2Stream2 stream, FullMessage message, boolean endOfStream) {
        if (endOfStream) {
            // release is true when the stored message is not this one, so a stored message that
            // was replaced is freed. When it is the same message, it is only detached, and then
            // fired.
            finishStream(ctx, message, getMessage(stream) != message, stream);
        } else {
            // Not at end yet: the message is stored, and releaseStream frees any different message
            // it replaces.
            releaseStream(stream, message);
        }
    }

    @Override
    public int onDataRead(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endOfStream) throws Http2Exception {
        Http2Stream2 stream = this.connection.streamById(streamId);
        FullMessage message = getMessage(stream);
        // Data for a stream with no stored message, for example data before headers, is a
        // connection-level PROTOCOL_ERROR.
        if (message == null) {
            Http2Error error = Http2Error.PROTOCOL_ERROR;
            throw Http2Exception.connectionError(error, aHf.a(26569), Integer.valueOf(streamId));
        }
        ReferenceCountedBuffer2 content = message.content();
        int readableCount = data.readableBytes();
        // Written as a subtraction so that writerIndex plus readable cannot overflow int. With a
        // limit of 1024, 1000 bytes stored and 30 arriving, 1000 > 994, so the frame is rejected.
        if (content.writerIndex() > this.maxContentLength - readableCount) {
            Http2Error error = Http2Error.INTERNAL_ERROR;
            throw Http2Exception.connectionError(error, aHf.a(26568), Integer.valueOf(this.maxContentLength), Integer.valueOf(streamId));
        }
        content.writeSlice(data, data.writableOffset(), readableCount);
        if (endOfStream) {
            // release is false because this is the stored message: it is detached from the stream,
            // not freed, before being fired.
            finishStream(ctx, message, false, stream);
        }
        // Reports the readable bytes plus padding as the processed count.
        return readableCount + padding;
    }

    protected FullMessage beginMessage(ChannelContext3 ctx, Http2Stream2 stream, Http2Headers headers, boolean endOfStream, boolean allowAppend, boolean appendToTrailer) throws Http2Exception {
        FullMessage message = getMessage(stream);
        boolean isNew = true;
        // No stored message: build one from the headers. Stored message with allowAppend: add the
        // headers to it, as trailers when appendToTrailer is set. Otherwise return null, which the
        // callers treat as an error or ignore.
        if (message == null) {
            message = newContent(stream, headers, this.validateHeaders, ctx.alloc());
        } else if (allowAppend) {
            ExtensionHeaders.addHttp2Headers(stream.id(), headers, message, appendToTrailer);
            isNew = false;
        } else {
            isNew = false;
            message = null;
        }
        // When the handler takes the message, it is finished and fired at once. Unless this is the
        // end of stream, handler.attach provides a fresh message to carry on with; at end of
        // stream the caller gets null and does nothing more.
        if (this.handler.canHandle(message)) {
            FullMessage copy = !endOfStream ? (FullMessage) this.handler.attach(ctx.alloc(), message) : null;
            finishStream(ctx, message, isNew, stream);
            return copy;
        }
        return message;
    }

    protected FullMessage newContent(Http2Stream2 stream, Http2Headers headers, boolean validate, Allocator alloc) throws Http2Exception {
        if (this.connection.isServer()) {
            return ExtensionHeaders.toServerFrame(stream.id(), headers, alloc, validate);
        }
        return ExtensionHeaders.toClientFrame(stream.id(), headers, alloc, validate);
    }

    @Override
    public void onPushPromiseRead(ChannelContext3 ctx, int streamId, int promisedStreamId, Http2Headers headers, int padding) throws Http2Exception {
        // The message is kept on the promised stream, not on the stream the frame arrived on.
        Http2Stream2 stream = this.connection.streamById(promisedStreamId);
        // A push promise with no status gets HttpResponseStatus.OK's status line.
        if (headers.status() == null) {
            headers.status(HttpResponseStatus.OK.getStatusLine());
        }
        // allowAppend is false, so a promised stream that already holds a message yields null, and
        // that becomes a PROTOCOL_ERROR.
        FullMessage message = beginMessage(ctx, stream, headers, false, false, false);
        if (message == null) {
            Http2Error error = Http2Error.PROTOCOL_ERROR;
            throw Http2Exception.connectionError(error, aHf.a(26570), Integer.valueOf(promisedStreamId));
        }
        // Records the id of the stream that carried the promise, and a fixed weight of 16.
        message.headers().setInt(HttpConversionUtil.ExtensionHeaderNames.STREAM_PROMISE_ID.text(), streamId);
        message.headers().setShort(HttpConversionUtil.ExtensionHeaderNames.STREAM_WEIGHT.text(), (short) 16);
        // A push promise never ends the stream, so the message is stored for later frames.
        finishOrStore(ctx, stream, message, false);
    }

    @Override
    public void onRstStreamRead(ChannelContext3 ctx, int streamId, long errorCode) throws Http2Exception {
        Http2Stream2 stream = this.connection.streamById(streamId);
        FullMessage message = getMessage(stream);
        if (message != null) {
            // Any stored message is detached and released before the stream error, built from
            // errorCode, is fired.
            resetStream(stream, message);
        }
        ctx.fireError(Http2Exception.streamError(streamId, Http2Error.valueOf(errorCode), aHf.a(26571), new Object[0]));
    }

    @Override
    public void onHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int streamDependency, short weight, boolean exclusive, int padding, boolean endOfStream) throws Http2Exception {
        Http2Stream2 stream = this.connection.streamById(streamId);
        FullMessage message = beginMessage(ctx, stream, headers, endOfStream, true, true);
        if (message != null) {
            // The dependency header is set only for a nonzero dependency; the weight is always
            // set.
            if (streamDependency != 0) {
                message.headers().setInt(HttpConversionUtil.ExtensionHeaderNames.STREAM_DEPENDENCY_ID.text(), streamDependency);
            }
            message.headers().setShort(HttpConversionUtil.ExtensionHeaderNames.STREAM_WEIGHT.text(), weight);
            finishOrStore(ctx, stream, message, endOfStream);
        }
    }

    @Override
    public void onHeadersRead(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding, boolean endOfStream) throws Http2Exception {
        Http2Stream2 stream = this.connection.streamById(streamId);
        FullMessage message = beginMessage(ctx, stream, headers, endOfStream, true, true);
        if (message != null) {
            finishOrStore(ctx, stream, message, endOfStream);
        }
    }

    @Override
    public void onSettingsRead(ChannelContext3 ctx, Http2Settings settings) throws Http2Exception {
        if (this.propagateSettings) {
            // When propagateSettings is off, settings frames are dropped here.
            ctx.fireRead(settings);
        }
    }

    protected void finishStream(ChannelContext3 ctx, FullMessage message, boolean release, Http2Stream2 stream) {
        releaseWithFlag(stream, release);
        // The content length comes from the bytes written; three 10-byte data frames give 30.
        TransferEncodingUtil.setContentLength(message, message.content().writerIndex());
        ctx.fireRead(message);
    }

    protected void resetStream(Http2Stream2 stream, FullMessage message) {
        releaseWithFlag(stream, true);
    }

    protected final void releaseWithFlag(Http2Stream2 stream, boolean release) {
        // Detaches whatever is stored, so a later getMessage for this stream returns null.
        FullMessage removed = (FullMessage) stream.removeProperty(this.messageKey);
        if (release && removed != null) {
            removed.release();
        }
    }

    protected final void releaseStream(Http2Stream2 stream, FullMessage message) {
        FullMessage previous = stream.setProperty(this.messageKey, message);
        // A different message that is replaced is released; storing the same message again does
        // not release it twice.
        if (previous != message && previous != null) {
            previous.release();
        }
    }

    @Override
    public void onStreamClosed(Http2Stream2 stream) {
        // A closing stream frees any message that never completed.
        releaseWithFlag(stream, true);
    }

    protected final FullMessage getMessage(Http2Stream2 stream) {
        return (FullMessage) stream.getProperty(this.messageKey);
    }
}
