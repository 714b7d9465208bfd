/*
 * Child stream channel bound to a MultiplexStreamHandler: the constructor passes the parent's
 * pre-incremented readCounter to the superclass, the overrides read the parent's context and
 * inChannelRead flag, and addToPendingQueue drains the parent's pending queue each time offer
 * refuses it.
 */
package app.support;

public final class ChannelTask2 extends StreamChannelBase {

    final MultiplexStreamHandler parent;

    ChannelTask2(MultiplexStreamHandler parent, BoundChannel channel, ChannelHandlerLike handlerLike) {
        super(channel, ++parent.readCounter, handlerLike);
        this.parent = parent;
    }

    @Override
    public ChannelContext3 parentContext() {
        return parent.channelContext;
    }

    @Override
    public boolean isParentReading() {
        return parent.inChannelRead;
    }

    @Override
    public void addToPendingQueue() {
        while (!parent.pendingMessages.offer(this)) {
            parent.drainPending();
        }
    }
}
