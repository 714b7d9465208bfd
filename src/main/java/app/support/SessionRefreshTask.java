/*
 * Runnable that sets the owner allocator's auto-read flag to that allocator's isClosed result each
 * time it runs.
 */
package app.support;

public class SessionRefreshTask implements Runnable {
    final LocalChannel owner;

    SessionRefreshTask(LocalChannel channel) {
        this.owner = channel;
    }

    @Override
    public void run() {
        this.owner.allocator().withAutoRead(this.owner.allocator().isClosed());
    }
}
