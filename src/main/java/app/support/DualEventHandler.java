/*
 * Fans every BootstrapConfig call out to two non-null delegates in a fixed order. Configuration
 * calls return this composite rather than what the delegates return, so chained calls keep
 * reaching both.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.List;

/**
 * 将每次调用依次转发给两个委托
 * (第一个抛出异常时第二个仍会被调用)
 * */
public final class DualEventHandler implements BootstrapConfig {
    private final BootstrapConfig first;
    private final BootstrapConfig second;

    public DualEventHandler(BootstrapConfig first, BootstrapConfig second) {
        // Null delegates are rejected here, so the forwarding methods never check for null.
        this.first = Preconditions2.checkNotNull(first, StringTable.decode(31324));
        this.second = Preconditions2.checkNotNull(second, StringTable.decode(31325));
    }

    @Override
    public BootstrapConfig useHandler(TypeCode code) {
        try {
            this.first.useHandler(code);
        } finally {
            // If both delegates throw, the second's exception, raised inside finally, replaces the
            // first's and is the one the caller sees.
            this.second.useHandler(code);
        }

        // Returns this, so a chain such as useHandler(code).start() still reaches both delegates.
        return this;
    }

    @Override
    public BootstrapConfig useOptions(TimestampSource source) {
        try {
            this.first.useOptions(source);
        } finally {
            this.second.useOptions(source);
        }

        return this;
    }

    @Override
    public BootstrapConfig useAddresses(List<InetSocketAddress> addresses) {
        try {
            this.first.useAddresses(addresses);
        } finally {
            this.second.useAddresses(addresses);
        }

        return this;
    }

    @Override
    public void start() {
        // The second delegate starts only after the first start has returned or thrown.
        try {
            this.first.start();
        } finally {
            this.second.start();
        }

    }

    @Override
    public void setTimeout(int timeout) {
        try {
            this.first.setTimeout(timeout);
        } finally {
            this.second.setTimeout(timeout);
        }

    }

    @Override
    public void fail(Throwable cause) {
        try {
            this.first.fail(cause);
        } finally {
            this.second.fail(cause);
        }

    }

    @Override
    public void connectTo(InetSocketAddress address, ChannelFutureExt future) {
        try {
            this.first.connectTo(address, future);
        } finally {
            this.second.connectTo(address, future);
        }

    }
}
