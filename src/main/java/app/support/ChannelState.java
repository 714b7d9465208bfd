/*
 * Extends NetworkChannel2 with open, closed and active checks plus operations that return
 * ChannelFutureExt, several completing a caller-supplied ChannelPromise.
 */
package app.support;

public interface ChannelState extends NetworkChannel2 {

    ChannelFutureExt newFuture();
    boolean isClosed();
    boolean isOpen3();
    ChannelFutureExt getNextOp();
    ChannelFutureExt getFlushOp();
    ChannelFutureExt connectTo(ChannelPromise promise);

    boolean isActive3();
    ChannelFutureExt closeWith(ChannelPromise promise);
    ChannelFutureExt shutdownWith(ChannelPromise promise);


}
