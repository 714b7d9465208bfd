/*
 * Runnable that fixes a scheduler, channel context and time when created, and on run passes that
 * channel and the original time to sendAllValid.
 */
package app.support;

public class ScheduledRunnable implements Runnable {
    final ChannelScheduler scheduler;
    final ChannelContext3 channel;
    final long time;

    ScheduledRunnable(ChannelScheduler scheduler, ChannelContext3 channel, long time) {
        this.scheduler = scheduler;
        this.channel = channel;
        this.time = time;
    }

    @Override
    public void run() {
        scheduler.sendAllValid(channel, time);
    }
}
