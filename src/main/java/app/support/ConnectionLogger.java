/*
 * Implements BootstrapConfig by logging connection lifecycle events at a fixed level rather than
 * configuring anything. connectTo stores the remote address, and later log entries include it.
 * Until then remoteAddress is null: useHandler, useOptions and useAddresses pass that null to the
 * logger unchanged, while setTimeout and fail switch to messages without an address. Every method
 * except start and connectTo writes one log entry, and the use methods return this for chaining.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogLevel;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetSocketAddress;
import java.util.List;

public final class ConnectionLogger implements BootstrapConfig {
    private final TimestampSource tag;
    private final InternalLogger logger;
    private final InternalLogLevel level;
    private InetSocketAddress remoteAddress;

    ConnectionLogger(TimestampSource tag, InternalLogger logger, InternalLogLevel level) {
        // All three arguments are required, so a null one fails here instead of at the first log
        // call.
        this.tag = Preconditions2.requireNonNull(tag, StringTable.decode(71027));
        this.logger = Preconditions2.requireNonNull(logger, StringTable.decode(71028));
        this.level = Preconditions2.requireNonNull(level, StringTable.decode(71029));
    }

    @Override
    public BootstrapConfig useHandler(TypeCode handler) {
        logger.log(level, StringTable.decode(71035), (Object) remoteAddress, (Object) tag, (Object) handler);
        return this;
    }

    @Override
    public BootstrapConfig useOptions(TimestampSource options) {
        logger.log(level, StringTable.decode(71030), (Object) remoteAddress, (Object) tag, (Object) options);
        return this;
    }

    @Override
    public BootstrapConfig useAddresses(List<InetSocketAddress> list) {
        // Only the remote address and tag are logged; the address list itself is not written.
        logger.log(level, StringTable.decode(71036), (Object) remoteAddress, (Object) tag);
        return this;
    }

    @Override
    public void start() {
    }

    @Override
    public void setTimeout(int i) {
        // The field is read once into a local, so the null check and the log call see the same
        // address.
        InetSocketAddress connectAddress = this.remoteAddress;
        if (connectAddress != null) {
            logger.log(level, StringTable.decode(71031), (Object) connectAddress, (Object) tag, i);
        } else {
            logger.log(level, StringTable.decode(71032), (Object) tag, i);
        }
    }

    @Override
    public void fail(Throwable th) {
        InetSocketAddress connectAddress = this.remoteAddress;
        if (connectAddress != null) {
            logger.log(level, StringTable.decode(71033), (Object) connectAddress, (Object) tag, th);
        } else {
            logger.log(level, StringTable.decode(71034), (Object) tag, th);
        }
    }

    @Override
    public void connectTo(InetSocketAddress inetSocketAddress, ChannelFutureExt channelFutureExt) {
        // Only stores the address; the future argument is not used.
        this.remoteAddress = inetSocketAddress;
    }
}
