package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;
import io.netty.util.internal.logging.InternalLogLevel;
import io.netty.util.internal.logging.InternalLogger;

/**
 * Logs HTTP/2 frames at one log level: the channel, the direction, the frame type and its fields.
 * Data carried by a frame is logged by its length only.
 */
public class FrameLogger {

    public enum Direction {
        INBOUND,
        OUTBOUND
    }

    private final InternalLogger logger;
    private final InternalLogLevel level;

    public FrameLogger(InternalLogLevel level) {
        this.level = Preconditions2.checkNotNull(level, "level");
        this.logger = LoggerFactory2.getLogger(FrameLogger.class);
    }

    public boolean isEnabled() {
        return logger.isEnabled(level);
    }

    public void logDataRead(Direction direction, ChannelContext3 ctx, int streamId, ReferenceCountedBuffer2 data,
                            int padding, boolean endOfStream) {
        if (isEnabled()) {
            logger.log(level, "{} {} DATA: streamId={} padding={} endStream={} length={}", ctx.channel(),
                    direction.name(), streamId, padding, endOfStream, data.readableBytes());
        }
    }

    public void logHeadersRead(Direction direction, ChannelContext3 ctx, byte frameType, int streamId, BitFlags flags,
                               ReferenceCountedBuffer2 headerBlock) {
        if (isEnabled()) {
            logger.log(level, "{} {} UNKNOWN: frameType={} streamId={} flags={} length={}", ctx.channel(),
                    direction.name(), frameType & 0xFF, streamId, flags, headerBlock.readableBytes());
        }
    }

    public void logFrameHeadersRead(Direction direction, ChannelContext3 ctx, int streamId, Http2Headers headers,
                                    int padding, boolean endOfStream) {
        if (isEnabled()) {
            logger.log(level, "{} {} HEADERS: streamId={} headers={} padding={} endStream={}", ctx.channel(),
                    direction.name(), streamId, headers, padding, endOfStream);
        }
    }

    public void logPriorityRead(Direction direction, ChannelContext3 ctx, int streamId, int promisedStreamId,
                                Http2Headers headers, int padding) {
        if (isEnabled()) {
            logger.log(level, "{} {} PUSH_PROMISE: streamId={} promisedStreamId={} headers={} padding={}", ctx.channel(),
                    direction.name(), streamId, promisedStreamId, headers, padding);
        }
    }

    public void logWeightRead(Direction direction, ChannelContext3 ctx, int streamId, int streamDependency,
                              short weight, boolean exclusive) {
        if (isEnabled()) {
            logger.log(level, "{} {} PRIORITY: streamId={} streamDependency={} weight={} exclusive={}", ctx.channel(),
                    direction.name(), streamId, streamDependency, weight, exclusive);
        }
    }

    public void logRstStreamRead(Direction direction, ChannelContext3 ctx, int streamId, long errorCode) {
        if (isEnabled()) {
            logger.log(level, "{} {} RST_STREAM: streamId={} errorCode={}", ctx.channel(), direction.name(), streamId,
                    errorCode);
        }
    }

    public void logSettingsAckRead(Direction direction, ChannelContext3 ctx) {
        if (isEnabled()) {
            logger.log(level, "{} {} SETTINGS: ack=true", ctx.channel(), direction.name());
        }
    }

    public void logSettingsRead(Direction direction, ChannelContext3 ctx, Http2Settings settings) {
        if (isEnabled()) {
            logger.log(level, "{} {} SETTINGS: ack=false settings={}", ctx.channel(), direction.name(), settings);
        }
    }

    public void logPingRead(Direction direction, ChannelContext3 ctx, int streamId, long windowSizeIncrement) {
        if (isEnabled()) {
            logger.log(level, "{} {} WINDOW_UPDATE: streamId={} windowSizeIncrement={}", ctx.channel(), direction.name(),
                    streamId, windowSizeIncrement);
        }
    }

    public void logPingAckRead(Direction direction, ChannelContext3 ctx, long data) {
        if (isEnabled()) {
            logger.log(level, "{} {} PING: ack=true bytes={}", ctx.channel(), direction.name(), data);
        }
    }

    public void logPushPromiseRead(Direction direction, ChannelContext3 ctx, int streamId, Http2Headers headers,
                                   int streamDependency, short weight, boolean exclusive, int padding,
                                   boolean endOfStream) {
        if (isEnabled()) {
            logger.log(level, "{} {} HEADERS: streamId={} headers={} streamDependency={} weight={} exclusive={}"
                    + " padding={} endStream={}", ctx.channel(), direction.name(), streamId, headers, streamDependency,
                    weight, exclusive, padding, endOfStream);
        }
    }

    public void logGoAwayRead(Direction direction, ChannelContext3 ctx, int lastStreamId, long errorCode,
                              ReferenceCountedBuffer2 debugData) {
        if (isEnabled()) {
            logger.log(level, "{} {} GO_AWAY: lastStreamId={} errorCode={} length={}", ctx.channel(),
                    direction.name(), lastStreamId, errorCode, debugData.readableBytes());
        }
    }

    public void logWindowUpdateRead(Direction direction, ChannelContext3 ctx, long data) {
        if (isEnabled()) {
            logger.log(level, "{} {} PING: ack=false bytes={}", ctx.channel(), direction.name(), data);
        }
    }
}
