package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * Completes a promise and, when a logger is given, logs a warning if the promise was already
 * done, so an outcome that could not be passed on is not lost silently.
 */
public final class PromiseNotifications {

    private PromiseNotifications() {
    }

    public static <V> void trySuccess(BatchListener<? super V> promise, V result, InternalLogger logger) {
        if (!promise.trySuccess(result) && logger != null) {
            Throwable err = promise.cause();
            if (err == null) {
                logger.warn("Could not complete the promise with a value, it has succeeded already: {}", promise);
            } else {
                logger.warn("Could not complete the promise with a value, it has failed already: {}", promise, err);
            }
        }
    }

    public static void tryFailure(BatchListener<?> promise, Throwable cause, InternalLogger logger) {
        if (!promise.tryFailure(cause) && logger != null) {
            Throwable err = promise.cause();
            if (err == null) {
                logger.warn("Could not fail the promise, it has succeeded already: {}", promise, cause);
            } else if (logger.isWarnEnabled()) {
                logger.warn("Could not fail the promise, it has failed already: {}, cause not passed on: {}",
                        promise, err, cause);
            }
        }
    }

    public static void tryCancel(BatchListener<?> promise, InternalLogger logger) {
        if (!promise.cancel(false) && logger != null) {
            Throwable err = promise.cause();
            if (err == null) {
                logger.warn("Could not cancel the promise, it has succeeded already: {}", promise);
            } else {
                logger.warn("Could not cancel the promise, it has failed already: {}", promise, err);
            }
        }
    }
}
