package app.support;

import io.netty.handler.codec.http2.Http2CodecUtil;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.handler.codec.http2.StreamBufferingEncoder;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

/**
 * HTTP/2 connection encoder that holds back new streams while the peer's limit of concurrent
 * streams is reached (netty's StreamBufferingEncoder). Headers and data of a held stream wait, as
 * {@link FrameWriteTask} and {@link SendOperation}, until an active stream closes or the peer's
 * settings raise the limit; a GOAWAY fails the held streams above its last stream id, and closing
 * the encoder fails them all.
 */
public class SessionState extends DelegatingEncoder {

    private final TreeMap<Integer, PendingStream> pendingStreams = new TreeMap<>();
    private int maxConcurrentStreams;
    private boolean closed;
    ReadEvent frame;

    public SessionState(Http2Codec delegate) {
        this(delegate, Http2CodecUtil.SMALLEST_MAX_CONCURRENT_STREAMS);
    }

    public SessionState(Http2Codec delegate, int initialMaxConcurrentStreams) {
        super(delegate);
        this.maxConcurrentStreams = initialMaxConcurrentStreams;
        connection().addListener(new FrameHandler2(this));
    }

    /** The number of streams held back. */
    public int numBufferedStreams() {
        return pendingStreams.size();
    }

    @Override
    public ChannelFutureExt writeHeaders(ChannelContext3 ctx, int streamId, Http2Headers headers, int padding,
                                         boolean endStream, ChannelPromise promise) {
        return writeHeaders(ctx, streamId, headers, false, 0, Http2CodecUtil.DEFAULT_PRIORITY_WEIGHT, false,
                padding, endStream, promise);
    }

    @Override
    public ChannelFutureExt writeHeadersWithPriority(ChannelContext3 ctx, int streamId, Http2Headers headers,
                                                     int streamDependency, short weight, boolean exclusive,
                                                     int padding, boolean endOfStream, ChannelPromise promise) {
        return writeHeaders(ctx, streamId, headers, true, streamDependency, weight, exclusive, padding,
                endOfStream, promise);
    }

    /**
     * Writes the headers at once when the stream exists or may be opened now; else they wait with
     * the stream, which fails if the peer has sent GOAWAY or the encoder is closed.
     */
    ChannelFutureExt writeHeaders(ChannelContext3 ctx, int streamId, Http2Headers headers, boolean hasPriority,
                                  int streamDependency, short weight, boolean exclusive, int padding,
                                  boolean endOfStream, ChannelPromise promise) {
        if (closed) {
            return promise.setFailure(new StreamBufferingEncoder.Http2ChannelClosedException());
        }
        if (isExistingStream(streamId) || canCreateStream()) {
            return hasPriority
                    ? super.writeHeadersWithPriority(ctx, streamId, headers, streamDependency, weight, exclusive,
                            padding, endOfStream, promise)
                    : super.writeHeaders(ctx, streamId, headers, padding, endOfStream, promise);
        }
        if (frame != null) {
            return promise.setFailure(frame.exception());
        }
        PendingStream pending = pendingStreams.get(streamId);
        if (pending == null) {
            pending = new PendingStream(ctx, streamId);
            pendingStreams.put(streamId, pending);
        }
        pending.frames.add(new FrameWriteTask(this, headers, hasPriority, streamDependency, weight, exclusive,
                padding, endOfStream, promise));
        return promise;
    }

    @Override
    public ChannelFutureExt writeRstStream(ChannelContext3 ctx, int streamId, long errorCode,
                                           ChannelPromise promise) {
        if (isExistingStream(streamId)) {
            return super.writeRstStream(ctx, streamId, errorCode, promise);
        }
        // A held stream never reached the wire: it is dropped and its frames fail.
        PendingStream pending = pendingStreams.remove(streamId);
        if (pending != null) {
            pending.close(null);
            return promise.setSuccess();
        }
        return promise.setFailure(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
                "Stream does not exist %d", streamId));
    }

    @Override
    public ChannelFutureExt writeDataBuffer(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data,
                                            int padding, boolean endStream, ChannelPromise promise) {
        if (isExistingStream(streamId)) {
            return super.writeDataBuffer(ctx, streamId, data, padding, endStream, promise);
        }
        PendingStream pending = pendingStreams.get(streamId);
        if (pending != null) {
            pending.frames.add(new SendOperation(this, data, padding, endStream, promise));
            return promise;
        }
        ReferenceCountUtil.releaseQuietly(data);
        return promise.setFailure(Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
                "Stream does not exist %d", streamId));
    }

    /** Writes a held data frame once its stream is open. */
    void send(ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data, int padding, boolean endStream,
              ChannelPromise promise) {
        super.writeDataBuffer(ctx, streamId, data, padding, endStream, promise);
    }

    @Override
    public void applySettings(Http2Settings settings) throws Http2Exception {
        super.applySettings(settings);
        // The peer's SETTINGS_MAX_CONCURRENT_STREAMS bounds the streams this side may open.
        maxConcurrentStreams = connection().getLocalEndpoint().getMaxStreams();
        tryCreatePendingStreams();
    }

    @Override
    public void close() {
        try {
            if (!closed) {
                closed = true;
                StreamBufferingEncoder.Http2ChannelClosedException e =
                        new StreamBufferingEncoder.Http2ChannelClosedException();
                while (!pendingStreams.isEmpty()) {
                    pendingStreams.pollFirstEntry().getValue().close(e);
                }
            }
        } finally {
            super.close();
        }
    }

    private void tryCreatePendingStreams() {
        while (!pendingStreams.isEmpty() && canCreateStream()) {
            PendingStream pending = pendingStreams.pollFirstEntry().getValue();
            try {
                pending.sendFrames();
            } catch (Throwable t) {
                pending.close(t);
            }
        }
    }

    static void dispatchFrame(SessionState session, ReadEvent goAway) {
        session.cancelGoAwayStreams(goAway);
    }

    void onTimeout() {
        tryCreatePendingStreams();
    }

    private void cancelGoAwayStreams(ReadEvent goAway) {
        Iterator<Map.Entry<Integer, PendingStream>> it = pendingStreams.entrySet().iterator();
        Exception e = goAway.exception();
        while (it.hasNext()) {
            PendingStream stream = it.next().getValue();
            if (stream.streamId > goAway.lastStreamId) {
                it.remove();
                stream.close(e);
            }
        }
    }

    private boolean canCreateStream() {
        return connection().getLocalEndpoint().getStreamId() < maxConcurrentStreams;
    }

    private boolean isExistingStream(int streamId) {
        return streamId <= connection().getLocalEndpoint().lastValidId();
    }

    /** A stream held back with its frames in the order they were written. */
    private static final class PendingStream {
        final ChannelContext3 ctx;
        final int streamId;
        final Queue<ResultHandler> frames = new ArrayDeque<>(2);

        PendingStream(ChannelContext3 ctx, int streamId) {
            this.ctx = ctx;
            this.streamId = streamId;
        }

        void sendFrames() {
            for (ResultHandler frame : frames) {
                frame.handle(ctx, streamId);
            }
        }

        void close(Throwable t) {
            for (ResultHandler frame : frames) {
                frame.fail(t);
            }
        }
    }
}
