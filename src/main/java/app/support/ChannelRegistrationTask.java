/*
 * Carries one channel registration to run later: run calls the stored registrar's register with
 * the channel, interest ops and Runnable attachment it was built with.
 */
package app.support;

import java.nio.channels.SelectableChannel;

public class ChannelRegistrationTask implements Runnable {
    final LoaderHolder registrar;
    final SelectableChannel channel;
    final int ops;
    final Runnable attachment;

    ChannelRegistrationTask(LoaderHolder registrar, SelectableChannel channel,
                            int ops, Runnable attachment) {
        this.registrar = registrar;
        this.channel = channel;
        this.ops = ops;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        registrar.register(channel, ops, attachment);
    }
}
