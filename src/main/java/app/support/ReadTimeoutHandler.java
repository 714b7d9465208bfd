package app.support;

import io.netty.handler.timeout.ReadTimeoutException;

import java.util.concurrent.TimeUnit;

/**
 * Raises a {@link ReadTimeoutException} when no data was read within a certain
 * period of time.
 */
public class ReadTimeoutHandler extends IdleStateMonitor  {
    /**
     * Ensures the exception is raised and the context handled at most once per handler, even when
     * idle events repeat.
     */
    private boolean timedOut;

    /**
     * Creates a new instance.
     *
     * @param timeoutSeconds
     *        read timeout in seconds
     */
    public ReadTimeoutHandler(int timeoutSeconds) {
        this(timeoutSeconds, TimeUnit.SECONDS);
    }

    /**
     * Creates a new instance.
     *
     * @param timeout
     *        read timeout
     * @param unit
     *        the {@link TimeUnit} of {@code timeout}
     */
    public ReadTimeoutHandler(long timeout, TimeUnit unit) {
        // Only the first period is set; the other two are passed as 0.
        super(timeout, 0, 0, unit);
    }

    @Override
    public final void channelIdle(ChannelContext3 ctx, IdleSetting state)
            throws Exception {
        // Every idle event is treated as a read timeout, whatever the state is.
        onReadTimeout(ctx);
    }
    /**
     * Is called when a read timeout was detected.
     */
    protected void onReadTimeout(ChannelContext3 ctx) throws Exception {
        if (!timedOut) {
            ctx.fireExceptionCaught(ReadTimeoutException.INSTANCE);
            ctx.close();
            // The flag is set only after both calls, so if either throws, a later event tries
            // again.
            timedOut = true;
        }
    }
}
