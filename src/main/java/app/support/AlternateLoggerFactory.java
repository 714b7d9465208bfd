package app.support;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.Log4JLoggerFactory;

/**
 * LoggerFactory2's Log4j 1 backend, over netty's served Log4j logger factory; where Log4j 1 is
 * not on the class path, creating a logger throws a LinkageError and LoggerFactory2 goes on.
 */
public final class AlternateLoggerFactory extends LoggerFactory2 {
    public static final LoggerFactory2 INSTANCE = new AlternateLoggerFactory();

    private final Log4JLoggerFactory backend = new Log4JLoggerFactory();

    @Override
    public InternalLogger createLogger(String name) {
        return backend.newInstance(name);
    }
}
