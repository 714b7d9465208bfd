package app.support;

/**
 * A channel that accepts incoming connections and is the parent of the channels it accepts
 * (netty's ServerChannel).
 */
public interface ReadOperation extends NetworkChannel2 {
}
