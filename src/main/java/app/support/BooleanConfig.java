package app.support;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.Slf4JLoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;

/**
 * LoggerFactory2's SLF4J backend, over netty's served SLF4J logger factory. With failIfNop it
 * refuses SLF4J's no-op binding, so that LoggerFactory2 goes on to its next backend.
 */
public final class BooleanConfig extends LoggerFactory2 {
    private final Slf4JLoggerFactory backend = new Slf4JLoggerFactory();

    BooleanConfig(boolean failIfNop) {
        if (failIfNop && org.slf4j.LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory) {
            throw new NoClassDefFoundError(NOPLoggerFactory.class.getName());
        }
    }

    static LoggerFactory2 newFactory() {
        return new BooleanConfig(true);
    }

    @Override
    public InternalLogger createLogger(String name) {
        return backend.newInstance(name);
    }
}
