package app.support;

/**
 * Marker of a channel that accepts incoming connections and creates child channels for them
 * instead of carrying data itself; a child's parent() is one.
 */
public interface DatagramChannelTask {
}
