/*
 * Runs the channel's unsafe process step as a task, after casting the unsafe to
 * ConnectableChannelUnsafe.
 */
package app.support;

public class InitTask implements Runnable {
    final ChannelOwner channel;

    InitTask(ChannelOwner channel) {
        this.channel = channel;
    }

    @Override
    public void run() {


        ((ConnectableChannelUnsafe) channel.unsafe()).process();
    }

}
