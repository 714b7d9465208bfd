package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * The logger the executor's scheduled tasks report to.
 */
final class ExecutorLog {
    static final InternalLogger logger = LoggerFactory2.getLogger(ExecutorLog.class);

    private ExecutorLog() {
    }
}
