package app.support;

import io.netty.util.internal.logging.CommonsLogger;

import org.apache.commons.logging.LogFactory;

/**
 * Creates loggers backed by Apache Commons Logging. instance is a shared default.
 */
@Deprecated
public class CommonsLoggerFactory extends LoggerFactory2 {

    public static final LoggerFactory2 instance = new CommonsLoggerFactory();

    @Deprecated
    public CommonsLoggerFactory() {
    }

    @Override
    public Logger2 createLogger(String name) {
        return new CommonsLogger(LogFactory.getLog(name), name);
    }
}
