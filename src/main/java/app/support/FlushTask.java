/*
 * Holds a DispatchEvent and a ChannelPromise so that the call on the target can run later on
 * whichever executor receives this Runnable.
 */
package app.support;

public class FlushTask implements Runnable {
    final DispatchEvent owner;
    final DispatchEvent target;
    final ChannelPromise message;

    FlushTask(DispatchEvent owner, DispatchEvent manager, ChannelPromise promiseCombiner) {
        this.owner = owner;
        target = manager;
        message = promiseCombiner;
    }

    @Override
    public void run() {
        DispatchEvent.access$5200(target, message);
    }
}
