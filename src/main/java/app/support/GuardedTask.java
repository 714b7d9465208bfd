/*
 * Runnable that calls execute with its stored context only while that context's channel is open;
 * otherwise run does nothing.
 */
package app.support;

public abstract class GuardedTask implements Runnable {
    private final ChannelContext3 context;

    GuardedTask(ChannelContext3 context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!context.channel().isOpen())
            return;

        execute(context);
    }

    public abstract void execute(ChannelContext3 ctx);
}
