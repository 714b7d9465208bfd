/*
 * Task that writes the stored ChannelPromise through the stored ChannelContext3 each time it runs.
 */
package app.support;

public final class WriteRunnable implements Runnable {
    final ChannelContext3 context;
    final ChannelPromise message;

    WriteRunnable(ChannelContext3 context, ChannelPromise message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        context.write(message);
    }
}
