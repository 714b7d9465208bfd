/*
 * When run, turns auto-read on through message.allocator().withAutoRead(true).
 */
package app.support;

public class SetReadRunnable implements Runnable {

    final ComponentInitializer owner;
    final NetworkChannel2 message;

    SetReadRunnable(ComponentInitializer owner, NetworkChannel2 message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        message.allocator().withAutoRead(true );
    }
}
