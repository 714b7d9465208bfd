package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * Owner of {@link CompletionListener}: holds the logger that a failed future is reported to before
 * the context is closed.
 */
public class LoggerHolder {
    static final InternalLogger logger = LoggerFactory2.getLogger(LoggerHolder.class);
}
