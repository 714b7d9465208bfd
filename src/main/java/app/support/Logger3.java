/*
 * An abstract logging contract with info, debug, verbose and two throwable entry points; the
 * message variants take extra arguments as varargs. Each thread sees its own value in tagHolder.
 */
package app.support;

public abstract class Logger3  {

    final ThreadLocal tagHolder = new ThreadLocal();

    public abstract void logInfo(String msg, Object... args);
    public abstract void logThrowable(Throwable t);
    public abstract void logThrowableWithMessage(Throwable t, String msg, Object... args);
    public abstract void logDebug(String msg, Object... args);
    public abstract void logVerbose(String msg, Object... args);
}
