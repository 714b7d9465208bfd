package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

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

    /**
     * The resolver's query channel: registered only, or bound when a local address is given
     * (netty's registerOrBind; {@code isOpen()} and {@code doBind} are the bootstrap's register
     * and bind).
     */
    static ChannelFutureExt access$5100(SocketClientBootstrap bootstrap, SocketAddress localAddress) {
        return localAddress == null ? bootstrap.isOpen() : bootstrap.doBind(localAddress);
    }

    /**
     * The address of a name server a referral names: the DNS port on that host (netty's
     * newRedirectServerAddress).
     */
    protected InetSocketAddress toSocketAddress(InetAddress server) {
        return new InetSocketAddress(server, 53);
    }
}
