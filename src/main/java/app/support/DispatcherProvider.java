package app.support;

/**
 * Makes the per-read handle that sizes a channel's read buffers.
 */
public interface DispatcherProvider {
    ChannelReadiness getDispatcher();
}
