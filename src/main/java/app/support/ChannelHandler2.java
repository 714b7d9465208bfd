package app.support;

import java.nio.channels.SelectableChannel;

/**
 * A {@link ChannelHandle} with lifecycle methods and access to its selectable channel.
 */
public interface ChannelHandler2 extends ChannelHandle {

    /**
     * Lifecycle hooks. This interface defines no calling order between them.
     */
    void start();

    void stop();

    void reset();

    /**
     * Returns the underlying selectable channel.
     */
    SelectableChannel getChannel();

}
