/*
 * Channel initializer that, for each MulticastChannel it accepts, installs a BufferedFlowBuilder
 * keyed by actionId as the allocator's codec and appends the target handler under
 * DnsResolver.FIRST and DnsResolver.SECOND.
 */
package app.support;

public class EventDispatchAction extends ChannelInitializer<MulticastChannel> {

    final int actionId;
    final ChannelHandlerLike target;
    final DnsResolver navigator;

    EventDispatchAction(DnsResolver navigator, int actionId, ChannelHandlerLike target) {
        this.navigator = navigator;
        this.actionId = actionId;
        this.target = target;
    }

    @Override public void accept(MulticastChannel channel) {
        // The codec is set before the handler is added, so the handler joins a channel whose
        // allocator is already configured.
        channel.allocator().withCodec(new BufferedFlowBuilder(actionId));
        channel.metadata().addLast(DnsResolver.FIRST, DnsResolver.SECOND, target);
    }
}
