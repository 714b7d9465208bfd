/*
 * Deprecated logger factory that creates each InternalLogger through Netty's Apache Commons
 * Logging factory. A shared instance is held in a static field.
 */
package app.support;


import io.netty.util.internal.logging.InternalLogger;
import org.apache.commons.logging.LogFactory;

@Deprecated
public class CommonsLoggerFactory extends LoggerFactory2 {

    public static final LoggerFactory2 instance = new CommonsLoggerFactory();

    @Deprecated
    public CommonsLoggerFactory() {
    }

    @Override
    public InternalLogger createLogger(String name) {
        return new io.netty.util.internal.logging.CommonsLoggerFactory().newInstance(name);
    }
}
