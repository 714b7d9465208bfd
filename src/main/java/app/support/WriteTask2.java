/*
 * Holds a DispatchEvent and a ChannelPromise so that the call on the target can run later on
 * whichever executor receives this Runnable.
 */
package app.support;

public class WriteTask2 implements Runnable {
    final DispatchEvent owner;
    final DispatchEvent target;
    final ChannelPromise message;

    WriteTask2(DispatchEvent owner, DispatchEvent conn, ChannelPromise promise) {
        this.owner = owner;
        this.target = conn;
        this.message = promise;
    }

    @Override
    public void run() {
        DispatchEvent.access$4400(target, message);
    }
}
