package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * The DNS name resolver (netty's DnsNameResolver). Only what its built callers use stands here so
 * far: completing a caller's promise, where a promise that is already done only gets a trace line.
 */
public class DnsResolver {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(DnsResolver.class);

    static <T> void notifySuccess(BatchListener<T> promise, T result) {
        if (!promise.trySuccess(result)) {
            LOGGER.trace("Failed to notify success ({}) to a promise: {}", result, promise);
        }
    }

    static void access$4900(BatchListener<?> promise, Throwable cause) {
        if (!promise.tryFailure(cause)) {
            LOGGER.trace("Failed to notify failure to a promise: {}", promise, cause);
        }
    }
}
