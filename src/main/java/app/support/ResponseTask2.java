/*
 * Runs the channel operation and then marks the promise successful. It fires channel-active only
 * when keepAliveEnabled is false and the channel is still active afterwards.
 */
package app.support;

public class ResponseTask2 implements Runnable {
    final ChannelUnsafe session;
    final boolean keepAliveEnabled;
    final ChannelPromise inFlightWrite;

    ResponseTask2(ChannelUnsafe session, ChannelPromise inFlightWrite, boolean flushable) {
        this.session = session;
        this.inFlightWrite = inFlightWrite;
        this.keepAliveEnabled = flushable;
    }

    @Override
    public void run() {
        try {
            session.channel.doOperation();
            session.trySuccess(inFlightWrite);

            if ((!keepAliveEnabled) && (session.channel.isActive())) {
                session.channel.pipeline().fireActive();
            }
        } catch (Throwable cause) {
            // Catching Throwable means errors as well as exceptions fail the promise.
            // closeIfClosed then runs either way.
            session.tryFailure(inFlightWrite, cause);
            session.closeIfClosed();
        }
    }
}
