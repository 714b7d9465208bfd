/*
 * Duplex channel handler that runs a SPDY session: it registers streams in a StreamRegistry2,
 * enforces a flow-control window for each stream and one for the session as a whole (stream 0),
 * caps concurrent streams for each side, counts pings and handles GOAWAY. Outbound messages of
 * known frame types go through handleWrite, which sends data only as far as the smaller of the
 * stream and session windows allows and queues the rest as PendingWrite2 entries; inbound window
 * updates reach drainStream, which sends queued data as windows reopen. Inbound data shrinks the
 * receive windows, and a window update is written once a window falls to half or less. close sends
 * a GOAWAY and, while streams remain, leaves pendingFlush to finish the close once the registry is
 * empty.
 */
package app.support;

import io.netty.handler.codec.spdy.SpdyPingFrame;
import io.netty.handler.codec.spdy.SpdyProtocolException;
import io.netty.handler.codec.spdy.SpdyVersion;
import io.netty.util.internal.ThrowableUtil;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class SpdyFlowController extends DuplexChannelHandler {

    private static final int UNSET_STREAM_ID = 0;
    /**
     * Id 0 stands for the session in the registry's window calls and in window-update frames.
     */
    private static final int CONNECTION_STREAM_ID = 0;

    /**
     * Exceptions built once, with their stack trace replaced through
     * ThrowableUtil.unknownStackTrace, and shared by every failed promise and stream.
     */
    private static final SpdyProtocolException FLOW_CONTROL_ERROR;
    private static final SpdyProtocolException STREAM_CLOSED_ERROR;

    /**
     * Only the minor version of the SpdyVersion is kept; it is checked against the version slot of
     * each settings frame.
     */
    private final int protocolVersion;
    private final boolean serverSide;

    /**
     * Set by the first sendGoAwayFrame call; from then on no further GOAWAY is written,
     * allocateStream refuses new streams, and data for unknown higher ids is dropped without a
     * stream error.
     */
    private boolean finished;
    /**
     * Set when a GOAWAY frame is read; allocateStream then refuses new streams.
     */
    private boolean goAwayReceived;
    /**
     * Id of the most recent local stream accepted by allocateStream; it goes into the GOAWAY frame
     * and splits inbound data for unknown streams into older and newer ids.
     */
    private int lastStreamId;

    /**
     * Listener left by sendInitialWindow while streams remain; rejectStream and sendWindowUpdate
     * attach it to their future once the registry is empty.
     */
    private CompletionListener2 pendingFlush;

    private int sendWindowSize = 65536;
    private int receiveWindowSize = 65536;
    /**
     * Volatile so a value set through setInitialWindowSize from another thread is seen by
     * channelRead, which uses it to refill the session receive window.
     */
    private volatile int initialWindowSize = 65536;

    /**
     * Field initializers run in order, so both window sizes already hold 65536 when the registry
     * is created with them.
     */
    private final StreamRegistry2 flowState =
            new StreamRegistry2(sendWindowSize, receiveWindowSize);

    /**
     * Concurrent-stream limits used by allocateStream, remote first and local second;
     * Integer.MAX_VALUE leaves them unbounded until a settings frame sets a value.
     */
    private int remoteInitialWindow = Integer.MAX_VALUE;
    private int localInitialWindow = Integer.MAX_VALUE;

    /**
     * Incremented for each ping written whose id is not local and decremented for each such ping
     * read, which lets replies without a matching outbound ping be dropped.
     */
    private final AtomicInteger pendingPings = new AtomicInteger();

    static {
        ClassRegistry.register(SpdyFlowController.class, 332);
        FLOW_CONTROL_ERROR =
                ThrowableUtil.unknownStackTrace(new SpdyProtocolException(),
                                SpdyFlowController.class, StringTable.decode(75163));
        STREAM_CLOSED_ERROR =
                ThrowableUtil.unknownStackTrace(new SpdyProtocolException(StringTable.decode(75164)),
                                SpdyFlowController.class, StringTable.decode(75165));
    }

    public SpdyFlowController(SpdyVersion spdyVersion, boolean serverSide) {
        this.protocolVersion =
                Preconditions2.check(spdyVersion, StringTable.decode(75166)).minorVersion();
        this.serverSide = serverSide;
    }

    private void rejectStream(int streamId, ChannelFutureExt future) {
        // The stream's entry is failed with STREAM_CLOSED_ERROR; if a close is waiting and no
        // streams remain, pendingFlush runs after the given future.
        flowState.failStream(streamId, STREAM_CLOSED_ERROR, isLocalStream(streamId));

        if (pendingFlush != null && flowState.isEmpty()) {
            future.addListener(pendingFlush);
        }
    }

    private void sendWindowUpdate(int streamId, boolean close, ChannelFutureExt future) {
        // No frame is written here: close selects closeStream and false selects endStream for this
        // stream's side; the pendingFlush check then matches rejectStream.
        if (close)
            flowState.closeStream(streamId, isLocalStream(streamId));
        else
            flowState.endStream(streamId, isLocalStream(streamId));

        if (pendingFlush != null && flowState.isEmpty()) {
            future.addListener(pendingFlush);
        }
    }

    private void drainStream(ChannelContext3 ctx, int streamId, int delta) {
        // Adds the window-update delta first, so the loop below sees the reopened window.
        flowState.updateStreamWindow(streamId, delta);

        while (true) {
            PendingWrite2 pending = flowState.findReadyData(streamId);
            if (pending == null)
                break;

            ContentBuffer data = pending.buffer;
            // Window math uses the stream id carried by the queued data, which can differ from the
            // argument, for example when the update was for the session (stream 0).
            int dataStreamId = data.getCapacity();
            int dataLength = data.content().readableBytes();

            int readableBytes = Math.min(
                    flowState.getAvailableWindow(dataStreamId),
                    flowState.getAvailableWindow(0));
            // Stops once either the stream or the session window is used up; the rest waits for a
            // later window update.
            if (readableBytes <= 0)
                break;

            // Example: stream window 1000, session window 500, 800 bytes queued: readableBytes is
            // 500, both windows drop by 500, a 500-byte slice is written, and the next turn finds
            // the session window at 0 and stops.
            if (readableBytes < dataLength) {
                // Negated so updateStreamWindow subtracts the bytes about to be sent from both the
                // stream window and the session window.
                readableBytes *= -1;
                flowState.updateStreamWindow(dataStreamId, readableBytes);
                flowState.updateStreamWindow(0, readableBytes);

                ctx.writeAndFlush(new DataFrame(dataStreamId, data.content().readSlice(-readableBytes)))
                        .addListener(new TaskResultListener(this, ctx));
            } else {
                // When the whole buffer fits, peekData is called before the windows are reduced by
                // the full length and the buffer is written with the promise queued with it.
                flowState.peekData(dataStreamId);
                dataLength *= -1;
                flowState.updateStreamWindow(dataStreamId, dataLength);
                flowState.updateStreamWindow(0, dataLength);

                // A buffer flagged by isDirect also ends its stream's side in the registry, tied
                // to the promise of that final write.
                if (data.isDirect())
                    sendWindowUpdate(dataStreamId, false, pending.promise);

                ctx.writeAndFlush(data, pending.promise)
                        .addListener(new TaskResultListener(this, ctx));
            }
        }
    }

    private void sendStreamError(ChannelContext3 ctx, int streamId, Level2 status) {
        // Read before rejectStream changes the stream, so the frame below goes up the pipeline
        // only for a stream that was not already done.
        boolean terminated = flowState.isDone(streamId);

        ChannelPromise promise = ctx.newPromise();
        rejectStream(streamId, promise);

        ConfigurableRequest frame = new ConfigurableRequest(streamId, status);
        ctx.writeAndFlush(frame, promise);

        if (!terminated)
            ctx.fireChannelRead(frame);
    }

    private void handleWrite(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {

        if (msg instanceof ContentBuffer) {
            ContentBuffer data = (ContentBuffer) msg;
            int streamId = data.getCapacity();

            // Data for a finished stream is released and its promise failed, and nothing is
            // written.
            if (flowState.isFinished(streamId)) {
                data.release();
                promise.fail(FLOW_CONTROL_ERROR);
                return;
            }

            int dataLength = data.content().readableBytes();
            int writable =
                    Math.min(flowState.getAvailableWindow(streamId), flowState.getAvailableWindow(0));

            // With no window left the whole buffer and its promise are queued for drainStream.
            if (writable <= 0) {
                flowState.isStreamReady(streamId, new PendingWrite2(data, promise));
                return;
            }

            // Example: 1000 bytes with 300 bytes of window: both windows drop by 300, a 300-byte
            // slice is written and flushed now, and the buffer, whose reader index readSlice has
            // moved past those bytes, is queued with the caller's promise for the remaining 700.
            if (writable < dataLength) {
                writable *= -1;
                flowState.updateStreamWindow(streamId, writable);
                flowState.updateStreamWindow(0, writable);

                DataFrame frame = new DataFrame(streamId, data.content().readSlice(-writable));
                flowState.isStreamReady(streamId, new PendingWrite2(data, promise));
                ctx.writeAndFlush(frame).addListener(new ResultDispatchListener(this, ctx));
                return;
            }

            // When the whole buffer fits, the windows are reduced by its full length and the
            // buffer falls through to the write at the end with the caller's promise.
            dataLength *= -1;
            flowState.updateStreamWindow(streamId, dataLength);
            flowState.updateStreamWindow(0, dataLength);

            promise.addListener(new ResultDispatchListener(this, ctx));

            if (data.isDirect()) sendWindowUpdate(streamId, false, promise);

        } else if (msg instanceof StreamOpenFrame) {
            StreamOpenFrame frame = (StreamOpenFrame) msg;
            int streamId = frame.getCapacity();

            if (isLocalStream(streamId)) {
                promise.fail(FLOW_CONTROL_ERROR);
                return;
            }

            // allocateStream refuses after any GOAWAY or when the concurrent-stream limit is
            // reached, and the frame is then not written.
            if (!allocateStream(
                    streamId, frame.priority(), frame.isUnidirectional(), frame.isDirect())) {
                promise.fail(FLOW_CONTROL_ERROR);
                return;
            }

        } else if (msg instanceof SynStreamFrame) {
            SynStreamFrame frame = (SynStreamFrame) msg;
            int streamId = frame.getCapacity();

            // A reply frame is written only for a local stream id that is not finished.
            if (!isLocalStream(streamId) || flowState.isFinished(streamId)) {
                promise.fail(FLOW_CONTROL_ERROR);
                return;
            }

            if (frame.isDirect()) {
                sendWindowUpdate(streamId, false, promise);
            }

        } else if (msg instanceof ChannelConfig) {
            // The stream is failed in the registry and the frame is still written, with the
            // pendingFlush check tied to its promise.
            rejectStream(((ChannelConfig) msg).getCapacity(), promise);

        } else if (msg instanceof IntegerSet) {
            IntegerSet settingsFrame = (IntegerSet) msg;

            int version = settingsFrame.get(0);
            // A negative version means the slot is unset; a set version must match the handler's
            // protocol version or the frame is refused.
            if (version >= 0 && version != protocolVersion) {
                promise.fail(FLOW_CONTROL_ERROR);
                return;
            }

            int maxConcurrentStreams = settingsFrame.get(4);
            // A non-negative value in slot 4 becomes the local concurrent-stream limit used by
            // allocateStream.
            if (maxConcurrentStreams >= 0) localInitialWindow = maxConcurrentStreams;

            if (settingsFrame.contains(7))
                settingsFrame.remove(7);

            settingsFrame.set(7, false);

            int initialSendWindowSize = settingsFrame.get(7);
            // A non-negative value changes the receive window through updateReceiveWindow.
            if (initialSendWindowSize >= 0) updateReceiveWindow(initialSendWindowSize);

        } else if (msg instanceof SpdyPingFrame) {
            SpdyPingFrame frame = (SpdyPingFrame) msg;
            // A ping with a local id is reported as an exception on the pipeline and is not
            // written.
            if (isLocalStream(frame.id())) {
                ctx.fireExceptionCaught(new IllegalArgumentException(StringTable.decode(75167)
                                + frame.id()));
                return;
            }

            pendingPings.getAndIncrement();

        } else if (msg instanceof NumericPrecision) {
            // Outbound NumericPrecision and LimitOptions messages are refused with
            // FLOW_CONTROL_ERROR; in this class GOAWAY frames come from sendGoAwayFrame and window
            // updates are written as IntRange2 from channelRead.
            promise.fail(FLOW_CONTROL_ERROR);
            return;

        } else if (msg instanceof OutboundFrame) {
            OutboundFrame frame = (OutboundFrame) msg;
            int streamId = frame.getCapacity();

            if (flowState.isFinished(streamId)) {
                promise.fail(FLOW_CONTROL_ERROR);
                return;
            }

            if (frame.isDirect()) sendWindowUpdate(streamId, false, promise);

        } else if (msg instanceof LimitOptions) {
            promise.fail(FLOW_CONTROL_ERROR);
            return;
        }

        // Reached by every branch that did not return early, and writes the message with the
        // caller's promise.
        ctx.write(msg, promise);
    }

    void sendGoAway(ChannelContext3 ctx, Severity status) {
        // Once the frame write completes, a DelegatingAction for this context is attached with the
        // context's void promise.
        sendGoAwayFrame(ctx, status).addListener(new DelegatingAction(ctx, ctx.voidPromise()));
    }

    private ChannelFutureExt sendGoAwayFrame(ChannelContext3 ctx, Severity status) {
        // The first call writes a GOAWAY with lastStreamId; later calls get an already-succeeded
        // promise, so at most one GOAWAY goes out per handler.
        if (!finished) {
            finished = true;
            return ctx.writeAndFlush(new NumericPrecisionConfig(lastStreamId, status));
        } else {
            return ctx.newPromise().setSuccess();
        }
    }

    private boolean allocateStream(int streamId, byte priority, boolean remoteSideClosed,
                                   boolean localSideClosed) {
        if (goAwayReceived || finished) {
            return false;
        }

        boolean localStream = isLocalStream(streamId);

        // The limit follows the stream's side: local ids use localInitialWindow and remote ids use
        // remoteInitialWindow. Example: with a limit of 100 and 100 such streams registered, the
        // 101st is refused.
        int maxConcurrentStreams = localStream
                ? localInitialWindow
                : remoteInitialWindow;

        if (flowState.countStreams(localStream) >= maxConcurrentStreams)
            return false;

        // A new stream starts with the current send and receive window sizes.
        flowState.addStream(streamId, priority, remoteSideClosed, localSideClosed, sendWindowSize, receiveWindowSize, localStream);

        // Only local streams move lastStreamId.
        if (localStream) lastStreamId = streamId;

        return true;
    }

    /**
     * An unregistered channel is closed with the promise at once. Otherwise a GOAWAY goes out, and
     * the promise completes after it is written if no streams remain, or later through pendingFlush.
     */
    private void sendInitialWindow(ChannelContext3 ctx, ChannelPromise promise) {
        if (!ctx.channel().isRegistered()) {
            ctx.close(promise);
            return;
        }

        ChannelFutureExt f = sendGoAwayFrame(ctx, Severity.LEVEL_ZERO);

        if (flowState.isEmpty()) {
            f.addListener(new DelegatingAction(ctx, promise));
        } else {
            pendingFlush = new DelegatingAction(ctx, promise);
        }
    }

    private void updateSendWindow(int newWindowSize) {
        // Only the change is passed on: going from 65536 to 32768 hands -32768 to
        // updateInitialWindow.
        int deltaWindowSize = newWindowSize - sendWindowSize;
        sendWindowSize = newWindowSize;
        flowState.updateInitialWindow(deltaWindowSize);
    }

    private void updateReceiveWindow(int newWindowSize) {
        // Same delta rule for the receive side, through adjustWindow.
        int deltaWindowSize = newWindowSize - receiveWindowSize;
        receiveWindowSize = newWindowSize;
        flowState.adjustWindow(deltaWindowSize);
    }

    private boolean isLocalStream(int streamId) {
        boolean evenNumbered = StreamIdUtil.isServerId(streamId);
        // Equivalent to serverSide != isServerId(streamId): a server treats ids that isServerId
        // rejects as local, and a client treats ids that it accepts as local.
        return serverSide && !evenNumbered || !serverSide && evenNumbered;
    }

    public void setInitialWindowSize(int initialWindowSize) {
        Preconditions2.check(initialWindowSize, StringTable.decode(75168));
        // Changes the threshold and the refill target for the session receive window in
        // channelRead; per-stream windows use receiveWindowSize instead.
        this.initialWindowSize = initialWindowSize;
    }

    @Override
    public void close(final ChannelContext3 ctx, ChannelPromise promise) throws Exception {
        sendInitialWindow(ctx, promise);
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {
        // Only these frame types go through flow control and stream checks; any other message
        // passes through unchanged.
        if (msg instanceof ContentBuffer || msg instanceof StreamOpenFrame
                || msg instanceof SynStreamFrame || msg instanceof ChannelConfig
                || msg instanceof IntegerSet || msg instanceof SpdyPingFrame
                || msg instanceof NumericPrecision || msg instanceof OutboundFrame
                || msg instanceof LimitOptions) {
            handleWrite(ctx, msg, promise);
        } else {
            ctx.write(msg, promise);
        }
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof ContentBuffer) {
            ContentBuffer data = (ContentBuffer) msg;
            int streamId = data.getCapacity();
            // Negated so the same updateWindow calls subtract the bytes received.
            int deltaWindowSize = data.content().readableBytes() * -1;
            boolean lastStream = data.isDirect();

            int newSessionWindowSize = flowState.updateWindow(0, deltaWindowSize);
            // A session window below zero ends the whole session with a GOAWAY, and this data is
            // not passed on.
            if (newSessionWindowSize < 0) {
                sendGoAway(ctx, Severity.LEVEL_ONE);
                return;
            }

            // Example: initialWindowSize 65536 and a session window of 30000 after this data:
            // 30000 is at most 32768, so the window is refilled by 35536 back to 65536 and a
            // session window update of 35536 is written.
            if (newSessionWindowSize <= initialWindowSize / 2) {
                int newWindowSize = initialWindowSize - newSessionWindowSize;
                flowState.updateWindow(0, newWindowSize);
                ctx.writeAndFlush(new IntRange2(0, newWindowSize));
            }

            if (!flowState.contains(streamId)) {
                data.release();

                // Data for an unknown id at or below lastStreamId gets one error status, while a
                // higher unknown id gets another only while no GOAWAY has been sent.
                if (streamId <= lastStreamId) {
                    sendStreamError(ctx, streamId, Level2.LEVEL_1);
                } else if (!finished) {
                    sendStreamError(ctx, streamId, Level2.LEVEL_2);
                }
                return;
            }

            if (flowState.isDone(streamId)) {
                data.release();
                sendStreamError(ctx, streamId, Level2.LEVEL_9);
                return;
            }

            // Data on a remote stream is accepted only when the registry reports that stream as
            // blocked.
            if (!isLocalStream(streamId) && !flowState.isBlocked(streamId)) {
                data.release();
                sendStreamError(ctx, streamId, Level2.LEVEL_1);
                return;
            }

            int newWindowSize = flowState.updateWindow(streamId, deltaWindowSize);
            if (newWindowSize < flowState.getWindowSize(streamId)) {
                data.release();
                sendStreamError(ctx, streamId, Level2.LEVEL_7);
                return;
            }

            if (newWindowSize < 0) {
                // Example: with receiveWindowSize 16384 and 40000 bytes, two 16384-byte slices are
                // passed on here and the remaining 7232 bytes go on as the original message at the
                // end.
                while (data.content().readableBytes() > receiveWindowSize) {
                    ctx.fireChannelRead(
                            new DataFrame(streamId, data.content().readSlice(receiveWindowSize)));
                }
            }

            // Example: receiveWindowSize 65536 and a stream window of 20000: the stream is
            // refilled by 45536 and a window update for it is written; no update is sent after the
            // last frame of a stream.
            if (newWindowSize <= receiveWindowSize / 2 && !lastStream) {
                newWindowSize = receiveWindowSize - newWindowSize;
                flowState.updateWindow(streamId, newWindowSize);
                ctx.writeAndFlush(new IntRange2(streamId, newWindowSize));
            }

            if (lastStream) {
                // An already-succeeded promise lets a waiting pendingFlush run at once when this
                // was the last stream.
                sendWindowUpdate(streamId, true, ctx.newPromise().setSuccess());
            }

        } else if (msg instanceof StreamOpenFrame) {
            StreamOpenFrame frame = (StreamOpenFrame) msg;
            int streamId = frame.getCapacity();

            // A stream open is accepted only when the frame is valid, its id is local, it is not
            // yet registered and it is above lastStreamId; a reused lower id ends the whole
            // session rather than one stream.
            if (frame.isInvalid() || !isLocalStream(streamId)) {
                sendStreamError(ctx, streamId, Level2.LEVEL_1);
                return;
            }

            if (flowState.contains(streamId)) {
                sendStreamError(ctx, streamId, Level2.LEVEL_1);
                return;
            }

            if (streamId <= lastStreamId) {
                sendGoAway(ctx, Severity.LEVEL_ONE);
                return;
            }

            // A refusal by allocateStream, because of a GOAWAY or the stream limit, is answered
            // with a stream error.
            if (!allocateStream(streamId, frame.priority(), frame.isDirect(), frame.isUnidirectional())) {
                sendStreamError(ctx, streamId, Level2.LEVEL_3);
                return;
            }

        } else if (msg instanceof SynStreamFrame) {
            SynStreamFrame frame = (SynStreamFrame) msg;
            int streamId = frame.getCapacity();

            if (frame.isInvalid() || isLocalStream(streamId) || flowState.isDone(streamId)) {
                sendStreamError(ctx, streamId, Level2.LEVEL_2);
                return;
            }

            // A blocked stream cannot take this frame; otherwise the registry marks the stream
            // finished, and a flagged frame also closes its side.
            if (flowState.isBlocked(streamId)) {
                sendStreamError(ctx, streamId, Level2.LEVEL_8);
                return;
            }

            flowState.finishStream(streamId);

            if (frame.isDirect()) {
                sendWindowUpdate(streamId, true, ctx.newPromise().setSuccess());
            }

        } else if (msg instanceof ChannelConfig) {
            // The peer's frame fails the stream locally; the succeeded promise lets pendingFlush
            // run at once if this was the last stream.
            rejectStream(((ChannelConfig) msg).getCapacity(), ctx.newPromise().setSuccess());

        } else if (msg instanceof IntegerSet) {
            IntegerSet settingsFrame = (IntegerSet) msg;

            int version = settingsFrame.get(0);
            // Same version rule as on the write side, but a mismatch from the peer ends the
            // session with a GOAWAY.
            if (version >= 0 && version != protocolVersion) {
                sendGoAway(ctx, Severity.LEVEL_ONE);
                return;
            }

            int maxConcurrentStreams = settingsFrame.get(4);
            // Slot 4 from the peer becomes the remote concurrent-stream limit.
            if (maxConcurrentStreams >= 0) remoteInitialWindow = maxConcurrentStreams;

            if (settingsFrame.contains(7))
                settingsFrame.remove(7);

            settingsFrame.set(7, false);

            int initialSendWindowSize = settingsFrame.get(7);
            // A non-negative value from the peer changes the send window of every new stream and
            // passes the change on through updateSendWindow.
            if (initialSendWindowSize >= 0) updateSendWindow(initialSendWindowSize);

        } else if (msg instanceof SpdyPingFrame) {
            SpdyPingFrame frame = (SpdyPingFrame) msg;
            // A ping with a local id is written straight back and not passed on.
            if (isLocalStream(frame.id())) {
                ctx.writeAndFlush(frame);
                return;
            }

            // Without an outstanding outbound ping the reply is dropped; a matching reply lowers
            // the count and is passed on.
            if (pendingPings.get() == 0) {
                return;
            }
            pendingPings.getAndDecrement();

        } else if (msg instanceof NumericPrecision) {
            // After a GOAWAY from the peer, allocateStream refuses every new stream; the frame is
            // still passed on.
            goAwayReceived = true;

        } else if (msg instanceof OutboundFrame) {
            OutboundFrame frame = (OutboundFrame) msg;
            int streamId = frame.getCapacity();
            boolean lastStream = frame.isDirect();

            if (frame.isInvalid()) {
                sendStreamError(ctx, streamId, Level2.LEVEL_1);
                return;
            }

            if (flowState.isDone(streamId)) {
                sendStreamError(ctx, streamId, Level2.LEVEL_2);
                return;
            }

            if (lastStream) {
                sendWindowUpdate(streamId, true, ctx.newPromise().setSuccess());
            }

        } else if (msg instanceof LimitOptions) {
            LimitOptions windowFrame = (LimitOptions) msg;
            int streamId = windowFrame.getMinSize();
            int deltaWindowSize = windowFrame.getMaxSize();

            // Updates for finished streams are ignored and not passed on; session updates are
            // always processed.
            if (streamId != CONNECTION_STREAM_ID && flowState.isFinished(streamId))
                return;

            // Overflow test written so it cannot overflow: with 2,147,000,000 available and a
            // delta of 1,000,000, Integer.MAX_VALUE minus the delta is 2,146,483,647, so the
            // update is refused, with a GOAWAY for the session or a stream error for a stream.
            if (flowState.getAvailableWindow(streamId) > Integer.MAX_VALUE - deltaWindowSize) {
                if (streamId == CONNECTION_STREAM_ID) {
                    sendGoAway(ctx, Severity.LEVEL_ONE);
                } else {
                    sendStreamError(ctx, streamId, Level2.LEVEL_7);
                }
                return;
            }

            drainStream(ctx, streamId, deltaWindowSize);
        }

        // Every branch that did not return ends here and passes the message to the next inbound
        // handler.
        ctx.fireChannelRead(msg);
    }

    @Override
    public void channelInactive(ChannelContext3 ctx) throws Exception {
        // Every stream id in the registry snapshot is rejected with an already-succeeded promise,
        // so a waiting pendingFlush runs as soon as the last one is gone.
        Iterator<Integer> keys = flowState.snapshot().keySet().iterator();
        while (keys.hasNext()) {
            Integer key = keys.next();
            rejectStream(key.intValue(), ctx.newPromise().setSuccess());
        }

        ctx.fireChannelInactive();
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        // Protocol errors end the session with a GOAWAY frame
        if (cause instanceof SpdyProtocolException) {
            sendGoAway(ctx, Severity.LEVEL_ONE);
        }
        // The cause always goes on to the next handler, whether or not a GOAWAY was sent.
        ctx.fireExceptionCaught(cause);
    }
}
