/*
 * Logger3 that forwards each call, with the same arguments, to every logger in the static
 * ErrorLogger2.loggers collection in its iteration order. With no loggers registered, each call
 * does nothing.
 */
package app.support;

public final class CompositeLogger extends Logger3 {

    @Override
    public void logVerbose(String s, Object... o) {
        // If one logger throws, the loop stops and the later loggers never receive the call.
        for (final Logger3 logger: ErrorLogger2.loggers) {
            logger.logVerbose(s, o);
        }
    }

    @Override
    public void logThrowable(Throwable t) {
        for (final Logger3 logger: ErrorLogger2.loggers) {
            logger.logThrowable(t);
        }
    }

    @Override
    public void logThrowableWithMessage(Throwable t, String string, Object... o) {
        for (final Logger3 logger: ErrorLogger2.loggers) {
            logger.logThrowableWithMessage(t, string, o);
        }
    }

    @Override
    public void logDebug(String s, Object... o) {
        for (final Logger3 logger: ErrorLogger2.loggers) {
            logger.logDebug(s, o);
        }
    }

    @Override
    public void logInfo(String s, Object... o) {
        for (final Logger3 logger: ErrorLogger2.loggers) {
            logger.logInfo(s, o);
        }
    }
}
