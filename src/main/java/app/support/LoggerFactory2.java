/*
 * Chooses one logger backend lazily and hands out named InternalLogger instances from it. On first
 * use, getFactory tries three candidate factories in a fixed order. Each candidate proves itself
 * by creating a logger and writing one debug line. A LinkageError or Exception moves on to the
 * next candidate, and JulLoggerFactory.DEFAULT is the last resort. setFactory overrides the
 * choice, and the volatile field makes the chosen factory visible across threads.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;

public abstract class LoggerFactory2 {

    /**
     * The logger is named by the fully qualified class name.
     */
    public static InternalLogger getLogger(Class<?> clazz) {
        return getLoggerByName(clazz.getName());
    }

    private static LoggerFactory2 createDefaultFactory(String name) {
        // Unlike the three candidates, this step has no try block, so a failure here reaches the
        // caller of getFactory.
        LoggerFactory2 correlationRules = JulLoggerFactory.DEFAULT;
        correlationRules.createLogger(name).debug(StringTable.decode(26954));
        return correlationRules;
    }

    private static volatile LoggerFactory2 factory;

    public abstract InternalLogger createLogger(String name);

    public static void setFactory(LoggerFactory2 defaultFactory) {
        // Replaces any factory already chosen. Loggers created earlier keep the backend that made
        // them.
        factory = Preconditions2.checkNotNull(defaultFactory, StringTable.decode(26953));
    }

    public static LoggerFactory2 getFactory() {
        if (factory == null){
            // The probes receive this class's own name, so the debug lines announcing the backend
            // are logged under it.
            factory = resolveFactory(LoggerFactory2.class.getName());
        }
        return factory;
    }

    private static LoggerFactory2 tryFirstFactory(String name) {
        try {
            LoggerFactory2 inputStream = BooleanConfig.newFactory();
            inputStream.createLogger(name).debug(StringTable.decode(26957));
            return inputStream;
        } catch (LinkageError | Exception ignore) {
            // Factory not available; the next one is tried.
        }
        return null;
    }

    private static LoggerFactory2 tryFallbackFactory(String name) {
        try {
            LoggerFactory2 inputStream = Log4jLoggerFactory.INSTANCE;
            inputStream.createLogger(name).debug(StringTable.decode(26955));
            return inputStream;
        } catch (LinkageError | Exception ignore) {
            // Factory not available; the next one is tried.
        }
        return null;
    }

    private static LoggerFactory2 resolveFactory(String name) {
        // The order is BooleanConfig.newFactory, then Log4jLoggerFactory.INSTANCE, then
        // AlternateLoggerFactory.INSTANCE, then the default.
        LoggerFactory2 inputStream = tryFirstFactory(name);
        if (inputStream != null) {
            return inputStream;
        }
        inputStream = tryFallbackFactory(name);
        if (inputStream != null) {
            return inputStream;
        }
        inputStream = tryThirdFactory(name);
        if (inputStream != null){
            return inputStream;
        }
        return createDefaultFactory(name);
    }

    public static InternalLogger getLoggerByName(String name) {
        return getFactory().createLogger(name);
    }

    private static LoggerFactory2 tryThirdFactory(String name) {
        try {
            LoggerFactory2 inputStream = AlternateLoggerFactory.INSTANCE;
            inputStream.createLogger(name).debug(StringTable.decode(26956));
            return inputStream;
        } catch (LinkageError | Exception ignore) {
            // Factory not available; the default one is used.
        }
        return null;
    }
}
