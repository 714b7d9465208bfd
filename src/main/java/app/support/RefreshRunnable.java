/*
 * Runnable that casts the host's unsafe() result to WriteTask and calls process on it.
 */
package app.support;

public class RefreshRunnable implements Runnable {
    RefreshRunnable(HostFragment h) {
        this.host = h;
    }

    final HostFragment host;

    @Override
    public void run() {
        ((WriteTask) host.unsafe()).process();
    }
}
