/*
 * Runnable whose run does nothing; construction is limited to this package.
 */
package app.support;

public final class NoOpRunnable implements Runnable {

    NoOpRunnable() {}

    @Override
    public void run() {}
}
