/*
 * Logger factory that hands out java.util.logging-backed Netty InternalLoggers by name, with a
 * shared DEFAULT instance.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.JdkLoggerFactory;

import java.util.logging.Logger;

public class JulLoggerFactory extends LoggerFactory2 {
    public static final LoggerFactory2 DEFAULT = new JulLoggerFactory();

    @Deprecated
    public JulLoggerFactory() {
    }

    @Override
    public InternalLogger createLogger(String name) {
        // A new JdkLoggerFactory is built on each call.
        return new JdkLoggerFactory().newInstance(name);
    }
}
