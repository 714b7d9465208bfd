/*
 * Option set for an SCTP server channel. Receive and send buffer sizes and initial stream limits
 * are read from and written straight to the wrapped SctpServerChannel, with any IOException
 * rethrown as the unchecked ChannelException. The backlog, by contrast, is only kept in a volatile
 * field. The generic getOption and setOption route these three keys to the typed accessors and
 * pass every other key to the superclass, and getOptions adds them to the superclass map. Each
 * remaining override calls a superclass method and returns this, so chained calls keep the SCTP
 * type.
 */
package app.support;

import io.netty.util.NetUtil;
import com.sun.nio.sctp.SctpServerChannel;
import com.sun.nio.sctp.SctpStandardSocketOptions;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.util.Map;

/**
 * Options for an {@link SctpServerChannel}.
 */
public class SctpServerChannelConfig extends ChannelOptions implements SctpChannelOptions {

    private final SctpServerChannel channel2;
    /**
     * Defaults to Netty's NetUtil.SOMAXCONN; volatile so a value set on one thread is visible to
     * readers on another.
     */
    private volatile int backlog = NetUtil.SOMAXCONN;

    public SctpServerChannelConfig(ReadOperation channel,
            SctpServerChannel channel2) {
        super(channel, new BackgroundPoolFactory());
        // A null channel fails here at construction rather than on the first option call.
        this.channel2 = Preconditions2.checkNotNull(channel2, StringTable.decode(18028));
    }

    @Override
    public SctpChannelOptions setInitMaxStreams(final SctpStandardSocketOptions.InitMaxStreams initMaxStreams) {
        try {
            channel2.setOption(SctpStandardSocketOptions.SCTP_INIT_MAXSTREAMS, initMaxStreams);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpChannelOptions setBacklog(int backlog) {
        // The value is checked and then only stored; nothing here passes it to channel2, so
        // getBacklog just reads it back.
        Preconditions2.checkPositive(backlog, StringTable.decode(18029));
        this.backlog = backlog;
        return this;
    }

    @Override
    public int getBacklog() {
        return backlog;
    }

    @Override
    public int getSendBufferSize() {
        try {
            // Each getter asks the channel on every call, so it reflects the current socket state
            // rather than a cached value.
            return channel2.getOption(SctpStandardSocketOptions.SO_SNDBUF);
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpStandardSocketOptions.InitMaxStreams getInitMaxStreams() {
        try {
            return channel2.getOption(SctpStandardSocketOptions.SCTP_INIT_MAXSTREAMS);
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public int getReceiveBufferSize() {
        try {
            return channel2.getOption(SctpStandardSocketOptions.SO_RCVBUF);
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpChannelOptions setSendBufferSize(int sendBufferSize) {
        try {
            channel2.setOption(SctpStandardSocketOptions.SO_SNDBUF, sendBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SctpChannelOptions setReceiveBufferSize(int receiveBufferSize) {
        try {
            channel2.setOption(SctpStandardSocketOptions.SO_RCVBUF, receiveBufferSize);
            return this;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Only the three SCTP keys are added; the backlog is not listed.
        return collectOptions(super.getOptions(), SocketOption2.SO_RCVBUF,
                SocketOption2.SO_SNDBUF, SocketOptionKeys.INIT_MAX_STREAMS);
    }

    @Override
    public <T> T getOption(SocketOption2<T> option) {
        if (option == SocketOption2.SO_RCVBUF) {
            // The caller's T is whatever the key carries, so the boxed Integer matches SO_RCVBUF
            // and SO_SNDBUF.
            return (T) Integer.valueOf(getReceiveBufferSize());
        }
        if (option == SocketOption2.SO_SNDBUF) {
            return (T) Integer.valueOf(getSendBufferSize());
        }
        if (option == SocketOptionKeys.INIT_MAX_STREAMS) {
            return (T) getInitMaxStreams();
        }
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // Validation runs first for every key, including those passed on to the superclass.
        validateOption(option, value);
        if (option == SocketOption2.SO_RCVBUF) {
            // Known keys rely on the validated value's type; a value of another type would raise
            // ClassCastException at these casts.
            setReceiveBufferSize((Integer) value);
        } else if (option == SocketOption2.SO_SNDBUF) {
            setSendBufferSize((Integer) value);
        } else if (option == SocketOptionKeys.INIT_MAX_STREAMS) {
            setInitMaxStreams((SctpStandardSocketOptions.InitMaxStreams) value);
        } else {
            // Only unknown keys can return false, via the superclass; the three handled keys
            // always return true.
            return super.setOption(option, value);
        }

        return true;
    }

    /**
     * These fluent overrides narrow the return type to SctpChannelOptions so a chain can continue
     * with SCTP-specific setters.
     */
    @Override
    public SctpChannelOptions withCodec(DispatcherProvider codec) {
        super.withCodec(codec);
        return this;
    }

    @Override
    public SctpChannelOptions withPipeline(SizeRange keyRange) {
        super.withPipeline(keyRange);
        return this;
    }

    @Override
    public SctpChannelOptions withReuse(boolean reuse) {
        super.withReuse(reuse);
        return this;
    }

    @Override
    public SctpChannelOptions withMaxSize(int maxSize) {
        super.withMaxSize(maxSize);
        return this;
    }

    @Override
    public SctpChannelOptions withFlags(int flags) {
        super.withFlags(flags);
        return this;
    }

    @Override
    public SctpChannelOptions setConnectTimeout(int timeout) {
        super.withMaxSize(timeout);
        return this;
    }

    @Override
    public SctpChannelOptions setWriteSpinCount(int writeSpinCount) {
        // Delegates to setWriteSpinCount2 on the superclass.
        super.setWriteSpinCount2(writeSpinCount);
        return this;
    }

    @Override
    public SctpChannelOptions withTimeout(int timeout) {
        super.withTimeout(timeout);
        return this;
    }

    @Override
    public SctpChannelOptions withConfig(ValueProvider config) {
        super.withConfig(config);
        return this;
    }

    @Override
    public SctpChannelOptions withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    @Deprecated
    public SctpChannelOptions withLimit(int limit) {
        super.withLimit(limit);
        return this;
    }

    @Override
    public SctpChannelOptions withBacklog(int backlog) {
        super.withBacklog(backlog);
        return this;
    }

    @Override
    public SctpChannelOptions withAutoRead(boolean autoRead) {
        super.withAutoRead(autoRead);
        return this;
    }
}
