package app.support;

/**
 * Creates a new channel on each call; bootstraps take one to make their channels.
 */
public interface ChannelSupplier<T extends NetworkChannel2> {
    T newChannel();
}
