/*
 * Configures a BsdServerSocketChannel and adds two options to the inherited configuration:
 * allow-half-closure, and an allocator held as a StringPair. Both are read and written on the
 * channel's socket at each call. getOption, setOption and getOptions send those two options to the
 * socket accessors and pass all others to the superclass. Socket IOExceptions are rethrown as the
 * unchecked ChannelException. Every setter narrows its return type and returns this, so calls
 * chain.
 */
package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.util.Map;

public class SocketChannelConfig
extends SocketConfig2 {
    SocketChannelConfig(BsdServerSocketChannel bsdServerSocketChannel) {
        super(bsdServerSocketChannel);
        // Every new configuration starts with auto read switched on, through the overriding
        // setter.
        this.setAutoRead(true);
    }

    @Override
    @Deprecated
    public SocketChannelConfig withLimit(int value) {
        super.withLimit(value);
        return this;
    }

    public SocketChannelConfig setAllocator(StringPair stringPair) {
        try {
            ((BsdServerSocketChannel)this.channel).socket.setAllocator(stringPair);
            return this;
        }
        catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SocketChannelConfig withCodec(DispatcherProvider dispatcherProvider) {
        super.withCodec(dispatcherProvider);
        return this;
    }

    @Override
    public SocketChannelConfig withPipeline(SizeRange sizeRange) {
        super.withPipeline(sizeRange);
        return this;
    }

    @Override
    public SocketChannelConfig setAutoRead(boolean value) {
        super.setAutoRead(value);
        return this;
    }

    @Override
    public <T> T getOption(SocketOption2<T> option) {
        // Options are compared by identity, so only these exact constants take this path; the
        // boolean is read live from the socket and not cached.
        if (option == DomainSocketOptions.ENABLED_OPTION) {
            return (T)Boolean.valueOf(this.isAllowHalfClosure());
        }
        if (option == DefaultOptions.ALLOCATOR) {
            return (T)this.getAllocator2();
        }
        return super.getOption(option);
    }

    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        // validateOption sees every option and value before any branch, including the two handled
        // here.
        this.validateOption(option, value);
        if (option == DomainSocketOptions.ENABLED_OPTION) {
            this.setAllowHalfClosure((Boolean)value);
        } else {
            if (option != DefaultOptions.ALLOCATOR) {
                return super.setOption(option, value);
            }
            this.setAllocator((StringPair)value);
        }
        // True is returned for both options handled here; any other option returns whatever the
        // superclass reports.
        return true;
    }

    @Override
    public SocketChannelConfig setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
        // All three arguments are ignored and no setting changes.
        return this;
    }

    @Override
    public SocketChannelConfig withConfig(ValueProvider valueProvider) {
        super.withConfig(valueProvider);
        return this;
    }

    @Override
    public SocketChannelConfig withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public SocketChannelConfig setReadPending(boolean value) {
        super.setReadPending(value);
        return this;
    }

    public boolean isAllowHalfClosure() {
        try {
            // Failure to read the socket surfaces as ChannelException, so callers need no checked
            // exception handling.
            return ((BsdServerSocketChannel)this.channel).socket.isAllowHalfClosure();
        }
        catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public SocketChannelConfig withAutoRead(boolean value) {
        super.withAutoRead(value);
        return this;
    }

    public StringPair getAllocator2() {
        try {
            return ((BsdServerSocketChannel)this.channel).socket.getAllocator();
        }
        catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    public SocketChannelConfig setAllowHalfClosure(boolean value) {
        try {
            ((BsdServerSocketChannel)this.channel).socket.setAllowHalfClosure(value);
            return this;
        }
        catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // These are the two constants getOption answers itself, so they go to collectOptions
        // together with the inherited map.
        return this.collectOptions(super.getOptions(), DomainSocketOptions.ENABLED_OPTION, DefaultOptions.ALLOCATOR);
    }

    @Override
    @Deprecated
    public SocketChannelConfig withBacklog(int value) {
        super.withBacklog(value);
        return this;
    }

    @Override
    public SocketChannelConfig setKeepAlive(boolean value) {
        super.setKeepAlive(value);
        return this;
    }

    @Override
    public SocketChannelConfig withMaxSize(int value) {
        super.withMaxSize(value);
        return this;
    }

    @Override
    @Deprecated
    public SocketChannelConfig withFlags(int value) {
        super.withFlags(value);
        return this;
    }

    @Override
    public SocketChannelConfig withTimeout(int value) {
        super.withTimeout(value);
        return this;
    }

    @Override
    public SocketChannelConfig setBacklog(int value) {
        super.setBacklog(value);
        return this;
    }

    @Override
    public SocketChannelConfig setWriteSpinCount(int value) {
        super.setWriteSpinCount(value);
        return this;
    }
}
