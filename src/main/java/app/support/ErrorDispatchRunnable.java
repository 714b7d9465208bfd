/*
 * Captures an error and its DispatchEvent so the error can be passed to dispatchError later, on
 * whichever thread runs it.
 */
package app.support;

public final class ErrorDispatchRunnable implements Runnable {
    final DispatchEvent originator;
    final Throwable cause;

    ErrorDispatchRunnable(DispatchEvent originator, Throwable cause) {
        this.originator = originator;
        this.cause = cause;
    }

    @Override
    public void run() {
        this.originator.dispatchError(this.cause);
    }
}
