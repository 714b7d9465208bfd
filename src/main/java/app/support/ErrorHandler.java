package app.support;

/**
 * Handles an HTTP/2 connection's errors (netty's Http2LifecycleManager), as the encoders that
 * take one call it.
 */
public interface ErrorHandler {

    /** Handles cause, raised while reading (outbound false) or writing (outbound true). */
    void onError(ChannelContext3 ctx, boolean outbound, Throwable cause);
}
