/*
 * Runnable whose run() does nothing; only same-package code can construct it.
 */
package app.support;

public final class NoOpRunnable2 implements Runnable {
    NoOpRunnable2() {
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
