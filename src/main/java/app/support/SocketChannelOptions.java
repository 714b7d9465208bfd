/*
 * Channel configuration for a NativeChannel that adds two things to ChannelOptions: a capped
 * maximum message size and a read-pending flag. The with* overrides only narrow the return type,
 * so chained calls keep this subclass. getOption and setOption check cases in a fixed order.
 * READ_PENDING is handled locally. IntOption and ExactSizeByteBufferHandler options are read or
 * written through the channel's nativeOps. Anything else falls back to the parent. Native
 * IOExceptions surface as Netty ChannelException.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;

public class SocketChannelOptions extends ChannelOptions {
    /**
     * Kept at or below NativeLimits.ssizeMax and starts at that limit; volatile so other threads
     * read the latest value without locking.
     */
    private volatile long maxMessageSize;
    /**
     * Exposed to option callers as DefaultOptions.READ_PENDING.
     */
    private volatile boolean readPending;

    public SocketChannelOptions(NativeChannel ch) {
        super(ch);
        this.maxMessageSize = NativeLimits.ssizeMax;
    }

    SocketChannelOptions(NativeChannel ch, DispatcherProvider recv) {
        super(ch, recv);
        this.maxMessageSize = NativeLimits.ssizeMax;
    }

    /**
     * Calls the parent, then returns this, so the chain stays typed as SocketChannelOptions; the
     * other with* overrides follow the same pattern.
     */
    @Override
    public SocketChannelOptions withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    @Deprecated
    public SocketChannelOptions withFlags(int flags) {
        super.withFlags(flags);
        return this;
    }

    @Override
    public SocketChannelOptions withPipeline(SizeRange pipeline) {
        super.withPipeline(pipeline);
        return this;
    }

    @Override
    @Deprecated
    public SocketChannelOptions withTimeout(int timeout) {
        super.withTimeout(timeout);
        return this;
    }

    @Override
    public SocketChannelOptions withBacklog(int backlog) {
        super.withBacklog(backlog);
        return this;
    }

    @Override
    public SocketChannelOptions withMaxSize(int maxSize) {
        super.withMaxSize(maxSize);
        return this;
    }

    @Override
    public SocketChannelOptions withAutoRead(boolean autoRead) {
        super.withAutoRead(autoRead);
        return this;
    }

    @Override
    @Deprecated
    public SocketChannelOptions withLimit(int limit) {
        super.withLimit(limit);
        return this;
    }

    @Override
    public SocketChannelOptions withCodec(DispatcherProvider recv) {
        // Accepts only codecs whose dispatcher is a SuFilter. Any other throws
        // IllegalArgumentException naming SuFilter, and the parent is left unchanged.
        if (recv.getDispatcher() instanceof SuFilter) {
            super.withCodec(recv);
            return this;
        }
        throw new IllegalArgumentException(StringTable.decode(20209) + String.valueOf(SuFilter.class));
    }

    @Override
    public SocketChannelOptions withConfig(ValueProvider config) {
        super.withConfig(config);
        return this;
    }

    final long getMaxMessageSize() {
        return this.maxMessageSize;
    }

    final void setMaxMessageSize(long maxMessageSize) {
        // Only the upper end is capped: a value above ssizeMax is stored as ssizeMax, and smaller
        // values are kept as given.
        this.maxMessageSize = Math.min(NativeLimits.ssizeMax, maxMessageSize);
    }

    /**
     * Closes the read side of the underlying NativeChannel; the channel field must hold a
     * NativeChannel or the cast throws.
     */
    @Override
    public final void onAutoReadDisabled() {
        ((NativeChannel) this.channel).closeReadSide();
    }

    public boolean isReadPending() {
        return this.readPending;
    }

    /**
     * Returns this so it can be chained like the with* methods.
     */
    public SocketChannelOptions setReadPending(boolean readPending) {
        this.readPending = readPending;
        return this;
    }

    @Override
    public <T> T getOption(SocketOption2<T> option) {
        // Compared by identity and checked first, so the flag is answered from the field without a
        // native call.
        if (option == DefaultOptions.READ_PENDING) {
            return (T) Boolean.valueOf(isReadPending());
        }
        try {
            // The value is read from the native socket on each call, using the option's level and
            // name.
            if (option instanceof IntOption) {
                IntOption o = (IntOption) option;
                return (T) Integer.valueOf(((NativeChannel) this.channel).nativeOps.getIntOpt(o.getLevel(), o.getName()));
            } else if (option instanceof ExactSizeByteBufferHandler) {
                ExactSizeByteBufferHandler o2 = (ExactSizeByteBufferHandler) option;
                // The buffer is sized to exactly the option's expected size before getRawOpt fills
                // it.
                ByteBuffer buf = ByteBuffer.allocate(o2.getExpectedSize());
                ((NativeChannel) this.channel).nativeOps.getRawOpt(o2.getLevel(), o2.getName(), buf);
                // flip makes the filled bytes readable from position 0. The cast to Buffer links
                // the call to Buffer.flip(), which exists on every Java version, instead of the
                // ByteBuffer override added in Java 9.
                return (T) ((Buffer) buf).flip();
            }
        } catch (IOException e) {
            // Wraps the native failure in an unchecked ChannelException with the IOException as
            // cause.
            throw new ChannelException(e);
        }
        // Reached only for options that none of the branches above handle.
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // validateOption runs first for every option, READ_PENDING included.
        validateOption(option, value);
        if (option == DefaultOptions.READ_PENDING) {
            setReadPending(((Boolean) value).booleanValue());
            // Handled here and never passed to the parent.
            return true;
        }
        try {
            if (option instanceof IntOption) {
                IntOption o = (IntOption) option;
                ((NativeChannel) this.channel).nativeOps.setIntOpt(o.getLevel(), o.getName(), ((Integer) value).intValue());
                return true;
            } else if (option instanceof ExactSizeByteBufferHandler) {
                ExactSizeByteBufferHandler o2 = (ExactSizeByteBufferHandler) option;
                ((NativeChannel) this.channel).nativeOps.setRawOpt(o2.getLevel(), o2.getName(), (ByteBuffer) value);
                return true;
            }
        } catch (IOException e) {
            throw new ChannelException(e);
        }
        // Options with no native mapping here are left to the parent, which decides the return
        // value.
        return super.setOption(option, value);
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Adds READ_PENDING to the parent's option map, so it is listed with the inherited
        // options.
        return collectOptions(super.getOptions(), DefaultOptions.READ_PENDING);
    }
}
