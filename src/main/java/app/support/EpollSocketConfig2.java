/*
 * Configures an epoll channel: the constructors reject any channel that isn't an apR, and later
 * option calls cast channel back to apR and use its LinuxSocket field j. getOption and setOption
 * handle EPOLL_MODE first, then IntSocketOption and ExactSizeByteBufferHandler through that
 * socket, and pass every other option to ChannelOptions. The epoll mode can change only while the
 * channel is unregistered. The with* overrides delegate to the superclass and return this typed as
 * EpollSocketConfig2, so a chain keeps access to the epoll-only methods.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.channel.epoll.EpollMode;
import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.epoll.Native;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Channel configuration for epoll channels.
 */
public class EpollSocketConfig2 extends ChannelOptions {

    /**
     * Volatile so a value stored by setFlags2 on one thread is seen by getFlags2 on another; it
     * holds NativeLimits.ssizeMax until setFlags2 replaces it.
     */
    private volatile long flags = NativeLimits.ssizeMax;

    public EpollSocketConfig2(BuilderContext channel) {
        // requireEpollChannel runs inside the super(...) argument, so a wrong channel type fails
        // before ChannelOptions is built.
        super(requireEpollChannel(channel));
    }

    public EpollSocketConfig2(BuilderContext channel,
                              DispatcherProvider recvByteBufAllocator) {
        super(requireEpollChannel(channel), recvByteBufAllocator);
    }

    /**
     * This checks isRegistered, so a mode change is refused once the channel is registered.
     */
    private void checkNotRegistered() {
        if (channel.isRegistered()) {
            throw new IllegalStateException(StringTable.decode(35103));
        }
    }

    /**
     * A null channel also fails: instanceof is false for null, and channel.getClass() then throws
     * NullPointerException.
     */
    private static BuilderContext requireEpollChannel(BuilderContext channel) {
        if (!(channel instanceof apR)) {
            throw new IllegalArgumentException(StringTable.decode(35102)
                    + String.valueOf(channel.getClass()));
        }
        return channel;
    }

    /**
     * Returns the {@link EpollMode} used for the configured channel.
     */
    public EpollMode getEpollMode() {
        // Keeps no mode of its own; each call asks the channel, mapping a true a(Native.p) result
        // to EDGE_TRIGGERED and false to LEVEL_TRIGGERED.
        return ((apR) channel).a(Native.p)
                ? EpollMode.EDGE_TRIGGERED : EpollMode.LEVEL_TRIGGERED;
    }

    /**
     * Deprecated pass-through that, like the other with* overrides, returns this so chained calls
     * stay typed as EpollSocketConfig2.
     */
    @Override
    @Deprecated
    public EpollSocketConfig2 withBacklog(int backlog) {
        super.withBacklog(backlog);
        return this;
    }

    @Override
    public EpollSocketConfig2 withPipeline(SizeRange pipeline) {
        super.withPipeline(pipeline);
        return this;
    }

    @Override public <T> T getOption(SocketOption2<T> option) {
        // EPOLL_MODE is matched by identity before the type tests, so it never reaches the socket
        // lookups below.
        if (option == ChannelOptions2.EPOLL_MODE) {
            return (T) getEpollMode();
        }

        try {
            // Integer options are read through the channel's LinuxSocket with the option's level
            // and optionName and boxed into an Integer.
            if (option instanceof IntSocketOption) {
                IntSocketOption socketOption = (IntSocketOption) option;
                return (T) Integer.valueOf(((apR) channel).j.b(socketOption.level(), socketOption.optionName()));
            } else if (option instanceof ExactSizeByteBufferHandler) {
                ExactSizeByteBufferHandler socketOption = (ExactSizeByteBufferHandler) option;
                // The buffer is sized by getExpectedSize, so an expected size of 16 gives a
                // 16-byte heap buffer that is passed to j.a with the same level and optionName.
                ByteBuffer out = ByteBuffer.allocate(socketOption.getExpectedSize());
                ((apR) channel).j.a(socketOption.level(), socketOption.optionName(), out);
                // Calling flip through Buffer binds to Buffer.flip(), present on every Java
                // version, rather than the ByteBuffer override added in Java 9; flip sets the
                // limit to the current position and the position to 0 so the caller reads from the
                // start.
                return (T) ((Buffer) out).flip();
            }
        } catch (IOException e) {
            throw new ChannelException(e);
        }

        return super.getOption(option);
    }

    @Override public <T> boolean setOption(SocketOption2<T> option, T value) {
        // validateOption runs before every branch, EPOLL_MODE included.
        validateOption(option, value);

        // Returns true only after setEpollMode succeeds; a registered channel makes it throw
        // rather than return false.
        if (option == ChannelOptions2.EPOLL_MODE) {
            setEpollMode((EpollMode) value);
            return true;
        }

        try {
            // Both socket branches report true once the write returns; an IOException surfaces as
            // ChannelException, never as a false result.
            if (option instanceof IntSocketOption) {
                SocketOptionBase socketOption = (IntSocketOption)option;
                ((apR) channel).j.a(
                                    socketOption.level(), socketOption.optionName(), (Integer) value);
                return true;
            } else if (option instanceof ExactSizeByteBufferHandler) {
                SocketOptionBase socketOption = (ExactSizeByteBufferHandler)option;
                ((apR) channel).j.b(
                        socketOption.level(), socketOption.optionName(), (ByteBuffer) value);
                return true;
            }
        } catch (IOException e) {
            throw new ChannelException(e);
        }

        return super.setOption(option, value);
    }

    /**
     * Subclasses read the volatile flags value here and change it through setFlags2.
     */
    protected final long getFlags2() {
        return flags;
    }

    /**
     * Set the {@link EpollMode} to use for the channel.
     * This will fail if the configured channel is already registered.
     */
    public EpollSocketConfig2 setEpollMode(EpollMode mode) {
        // A null mode fails at this check, before any registration test.
        Preconditions2.checkNotNull(mode, StringTable.decode(35104));
        try {
            // checkNotRegistered runs inside each case before the channel is touched, so a
            // registered channel gets IllegalStateException with its mode unchanged;
            // EDGE_TRIGGERED then calls c(Native.p) and LEVEL_TRIGGERED calls b(Native.p).
            switch (mode) {
                case EDGE_TRIGGERED:
                    checkNotRegistered();
                    ((apR) channel).c(Native.p);
                    break;
                case LEVEL_TRIGGERED:
                    checkNotRegistered();
                    ((apR) channel).b(Native.p);
                    break;
                // Reached only by a constant outside the two cases above.
                default:
                    throw new Error();
            }
        } catch (IOException e) {
            throw new ChannelException(e);
        }
        return this;
    }

    protected final void setFlags2(long flags) {
        this.flags = flags;
    }

    @Override
    public EpollSocketConfig2 withConfig(ValueProvider config) {
        super.withConfig(config);
        return this;
    }

    @Override
    public EpollSocketConfig2 withCodec(DispatcherProvider codec) {
        // Only codecs whose getDispatcher() is a SuFilter pass; anything else throws before
        // super.withCodec is called.
        if (!(codec.getDispatcher() instanceof SuFilter)) {
            throw new IllegalArgumentException(StringTable.decode(35105) +
                    String.valueOf(SuFilter.class));
        }
        super.withCodec(codec);
        return this;
    }

    @Override
    public EpollSocketConfig2 withAllocator(Allocator alloc) {
        super.withAllocator(alloc);
        return this;
    }

    @Override
    public EpollSocketConfig2 withAutoRead(boolean autoRead) {
        super.withAutoRead(autoRead);
        return this;
    }

    @Override
    @Deprecated
    public EpollSocketConfig2 withLimit(int limit) {
        super.withLimit(limit);
        return this;
    }

    /**
     * collectOptions merges EPOLL_MODE into the superclass map, so the reported options include
     * the epoll mode alongside the inherited ones.
     */
    @Override public Map<SocketOption2<?>, Object> getOptions() {
        return collectOptions(super.getOptions(), ChannelOptions2.EPOLL_MODE);
    }

    @Override
    public EpollSocketConfig2 withTimeout(int connectionTimeoutMillis) {
        super.withTimeout(connectionTimeoutMillis);
        return this;
    }

    /**
     * The same LinuxSocket that getOption and setOption use for socket-level options.
     */
    protected LinuxSocket getSocket() {
        return ((apR) channel).j;
    }

    @Override
    public EpollSocketConfig2 withMaxSize(int writeBufferLowWaterMark) {
        super.withMaxSize(writeBufferLowWaterMark);
        return this;
    }

    @Override
    public final void onAutoReadDisabled() {
        ((apR) channel).v();
    }

    @Override
    @Deprecated
    public EpollSocketConfig2 withFlags(int readsPerLoop) {
        super.withFlags(readsPerLoop);
        return this;
    }

}
