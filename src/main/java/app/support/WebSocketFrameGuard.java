/*
 * Tracks runs of fragmented incoming frames and feeds their content to a lazily created
 * aggregator. Every message is then passed on to the base codec, unless a corrupted frame aborts
 * the read. The run state lives in two fields that persist across calls, so frames must be read in
 * arrival order.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.CorruptedWebSocketFrameException;
import io.netty.handler.codec.http.websocketx.WebSocketCloseStatus;

/**
 * WebSocket 分片帧处理
 * 累积分片内容，帧损坏时可关闭连接
 * */
public class WebSocketFrameGuard extends ByteToMessageCodecBase {
    private final boolean closeOnError;
    /**
     * Number of frames seen with auto-release false since the last reset; zero means the next such
     * frame starts a new run.
     */
    private int fragmentCount;
    private FragmentAggregator aggregator;

    public WebSocketFrameGuard() {
        // By default, the connection is closed on a corrupted frame.
        this(true);
    }

    public WebSocketFrameGuard(boolean closeOnError) {
        this.closeOnError = closeOnError;
    }

    private void accumulate(ReferenceCountedBuffer2 buffer) {
        if (this.aggregator == null) {
            this.aggregator = new FragmentAggregator();
        }
        this.aggregator.add(buffer);
    }

    private void handleCorruptedFrame(ChannelContext3 contextLookup, ContentHolderBase frame, CorruptedWebSocketFrameException exception) {
        // The frame is released here and the exception is rethrown, so the frame never reaches
        // super.channelRead.
        frame.release();
        if (this.closeOnError && contextLookup.channel().isOpen()) {
            WebSocketCloseStatus status = exception.closeStatus();
            String reason = exception.getMessage();
            // Falls back to the status's own reason text when the exception has no message.
            if (reason == null) {
                reason = status.reasonText();
            }

            contextLookup.writeAndFlush(new PrefixedStringBuf(status.code(), reason)).addListener(CompletionListener2.CLOSE);
        }

        throw exception;
    }

    private static boolean isControlFrame(ContentHolderBase frame) {
        return frame instanceof PrefixedStringBuf || frame instanceof PingFrame || frame instanceof PongFrame;
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        if (msg instanceof ContentHolderBase) {
            ContentHolderBase frame = (ContentHolderBase) msg;

            try {
                if (frame.getAutoRelease()) {
                    // 最终分片：重置分片计数，结束累积（控制帧除外）
                    if (!isControlFrame(frame)) {
                        this.fragmentCount = 0;
                        if (!(frame instanceof StringByteBuf)) {
                            if (this.aggregator != null && this.aggregator.isAccumulating()) {
                                this.accumulate(frame.content());
                                this.aggregator.finish();
                            }
                        } else {
                            // A StringByteBuf always accumulates and finishes, and accumulate
                            // creates the aggregator if needed, so finish is never called on null.
                            this.accumulate(frame.content());
                            this.aggregator.finish();
                        }
                    }
                } else {
                    // 非最终分片：累积内容并计数
                    if (this.fragmentCount == 0) {
                        // Only a StringByteBuf can start a run. For example, a StringByteBuf with
                        // auto-release false accumulates and the count becomes 1; a following
                        // frame with false joins because accumulation is active, count 2; a frame
                        // with true then finishes the run and resets the count to 0.
                        if (frame instanceof StringByteBuf) {
                            this.accumulate(frame.content());
                        }
                    } else if (this.aggregator != null && this.aggregator.isAccumulating()) {
                        this.accumulate(frame.content());
                    }

                    ++this.fragmentCount;
                }
            } catch (CorruptedWebSocketFrameException exception) {
                this.handleCorruptedFrame(ctx, frame, exception);
            }
        }

        // Messages of any other type skip the tracking and come straight here.
        super.channelRead(ctx, msg);
    }

    @Override
    public void exceptionCaught(ChannelContext3 ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
    }
}
