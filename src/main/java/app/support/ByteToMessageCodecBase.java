package app.support;

/**
 * Base of the pipeline handlers: every event a subclass does not handle is passed on unchanged,
 * inbound events to the next handler and writes towards the channel.
 */
public abstract class ByteToMessageCodecBase extends SharableHandlerAdapter {

    public void channelRegistered(ChannelContext3 ctx) throws Exception {
        ctx.fireChannelRegistered();
    }

    public void channelUnregistered(ChannelContext3 ctx) throws Exception {
        ctx.fireChannelUnregistered();
    }

    public void channelActive(ChannelContext3 ctx) throws Exception {
        ctx.fireChannelActive();
    }

    public void channelWritabilityChanged(ChannelContext3 ctx) throws Exception {
        ctx.readAgain();
    }

    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        ctx.fireChannelRead(msg);
    }

    public void channelReadComplete(ChannelContext3 ctx) throws Exception {
        ctx.fireChannelReadComplete();
    }

    public void channelInactive(ChannelContext3 ctx) throws Exception {
        ctx.fireChannelInactive();
    }

    public void eventReceived(ChannelContext3 ctx, Object event) throws Exception {
        ctx.fireUserEventTriggered(event);
    }

    public void write(ChannelContext3 ctx, Object msg) throws Exception {
        ctx.write(msg);
    }
}
