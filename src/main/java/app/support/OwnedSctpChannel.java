package app.support;

import com.sun.nio.sctp.SctpChannel;

/**
 * Channel config that calls back into its owning channel.
 */
public final class OwnedSctpChannel extends SctpChannelConfig {

    /**
     * Receives the callback. It is kept separate from the channel passed to the base class.
     */
    final ChannelOwner owner;

    OwnedSctpChannel(ChannelOwner owner, ChannelOwner channel, SctpChannel sctpChannel) {
        super(channel, sctpChannel);
        this.owner = owner;
    }

    @Override
    public void onAutoReadDisabled() {
        // The auto-read-disabled notice is forwarded to the owner.
        owner.c();
    }
}
