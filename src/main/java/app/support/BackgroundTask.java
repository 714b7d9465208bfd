package app.support;

/**
 * A unit of work handed to a background runner.
 */
public interface BackgroundTask extends Runnable {
}
