package app.support;

import io.netty.handler.codec.socksx.v4.Socks4CommandStatus;

/**
 * A message that exposes a payload, its sender and a flags integer, on top of VersionedSocksMessage.
 */
public interface PacketMessage extends VersionedSocksMessage {
    Socks4CommandStatus getPayload();

    String getSender();

    int getFlags();
}
