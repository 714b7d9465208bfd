/*
 * SCTP server channel config that clears the owner's pending-read state when auto-read is turned
 * off. The separate channel argument goes to the superclass constructor.
 */
package app.support;

import com.sun.nio.sctp.SctpServerChannel;

public final class ServerChannelWrapper2 extends SctpServerChannelConfig {
    final ServerOwner owner;

    /** Создаёт экземпляр `ServerChannelWrapper2`, сохраняя ссылки на владельца и канал. */
    ServerChannelWrapper2(ServerOwner owner2, ServerOwner channel, SctpServerChannel javaChannel) {
        super(channel, javaChannel);
        this.owner = owner2;
    }

    @Override
    public void onAutoReadDisabled() {
        this.owner.clearReadPending();
    }
}
