/*
 * A thread whose only work is calling TempFileRegistry.deleteAll once.
 */
package app.support;

public final class CleanupThread extends Thread {

    CleanupThread() {}

    @Override
    public void run() {
        TempFileRegistry.deleteAll();
    }
}
