/*
 * LoggerFactory2 that creates each named logger through a new netty Log4J2LoggerFactory; INSTANCE
 * is a shared instance for callers.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.Log4J2LoggerFactory;

public final class Log4jLoggerFactory extends LoggerFactory2 {

    public static final LoggerFactory2 INSTANCE = new Log4jLoggerFactory();

    @Deprecated
    public Log4jLoggerFactory() {}

    @Override
    public InternalLogger createLogger(String name) {
        // No factory is cached between calls.
        return new Log4J2LoggerFactory().newInstance(name);
    }
}
