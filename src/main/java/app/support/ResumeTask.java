/*
 * Runnable that tears down a channel's lifecycle state. It fires channel-inactive if asked to,
 * fires unregistered once if the channel is still registered, and completes the callback promise
 * last.
 */
package app.support;

public class ResumeTask implements Runnable {
    final boolean restart;
    final SessionOwner owner;
    final ChannelPromise callback;

    ResumeTask(SessionOwner owner, boolean restart, ChannelPromise callback) {
        this.owner = owner;
        this.restart = restart;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.restart) {
            this.owner.channel.pipeline.fireChannelInactive();
        }

        if (this.owner.channel.registered) {
            // The flag is cleared before firing so a repeated run cannot unregister twice.
            this.owner.channel.registered = false;
            this.owner.channel.pipeline.fireChannelUnregistered();
        }

        owner.completePromise(this.callback);
    }
}
