package app.support;

/**
 * A message that exposes a payload, its sender and a flags integer, on top of ExtendedSource.
 */
public interface PacketMessage extends ExtendedSource {
    PacketPayload getPayload();

    String getSender();

    int getFlags();
}
