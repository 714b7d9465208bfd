/*
 * When run, this Runnable calls ChannelReadOwner.access$4800 with the listener's context and 128.
 * It then passes the stored error to the listener's notifyError.
 */
package app.support;

public class FailureNotifier implements Runnable {
    final SslHandshaker listener;
    final Throwable error;

    FailureNotifier(SslHandshaker sslHandshaker, Throwable error) {
        this.listener = sslHandshaker;
        this.error = error;
    }

    @Override
    public void run() {
        ChannelReadOwner.access$4800(this.listener.context, 128);
        this.listener.notifyError(this.error);
    }
}
