package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * Owner of {@link ConnectFailureHandler}: holds the logger that a failed operation's cause is
 * reported to before the handler's context is closed.
 */
public class ConnectionHandlerBase {
    static final InternalLogger logger = LoggerFactory2.getLogger(ConnectionHandlerBase.class);
}
