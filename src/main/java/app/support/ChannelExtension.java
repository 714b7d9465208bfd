package app.support;

/**
 * A hook the service loader finds and a bootstrap applies to each channel it initializes (netty's
 * ChannelInitializerExtension, on this tree's channels). Hooks run by ascending priority.
 */
public interface ChannelExtension {
    default double priority() {
        return 0;
    }

    void apply(NetworkChannel2 channel);
}
