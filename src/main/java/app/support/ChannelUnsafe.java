package app.support;

/**
 * Kqueue channel unsafe, netty's AbstractKQueueChannel.AbstractKQueueUnsafe: reads what the
 * socket has ready through the channel's allocation handle ({@link ChannelTask} runs it once the
 * read-ready flag is cleared), on the channel that holds that flag, the connect promise and the
 * connect timeout ({@link ConnectTimeoutTask3}, {@link ConnectFutureCancelListener}).
 */
public abstract class ChannelUnsafe extends AbstractChannelUnsafe {
    /** The channel this unsafe acts for (the name the NIO unsafe {@link WriteTask} uses too). */
    final NativeChannel connectState;

    protected ChannelUnsafe(NativeChannel channel) {
        super(channel);
        this.connectState = channel;
    }

    /** Reads until the handle says stop, firing each read buffer down the pipeline. */
    abstract void readReady(ChannelReadiness handle);
}
