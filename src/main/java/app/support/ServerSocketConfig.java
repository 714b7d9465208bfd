/*
 * Channel options backed by a java.net.ServerSocket. Three SocketOption2 keys are served here, and
 * every other key falls through to ChannelOptions. SO_SNDBUF reads and writes the socket's receive
 * buffer size, AUTO_CLOSE its reuse-address flag, and SO_LINGER the backlog value stored in this
 * object. The with methods return this typed as BufferConfig so calls can chain, and socket errors
 * surface as unchecked ChannelException.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.channel.ChannelException;

import java.net.ServerSocket;
import java.net.SocketException;
import java.util.Map;

public class ServerSocketConfig extends ChannelOptions implements BufferConfig {
    /**
     * Only stored and read back here; volatile so a value set on one thread is visible to another
     * thread reading getMinCapacity.
     */
    private volatile int backlog = NetUtil.SOMAXCONN;

    protected final ServerSocket serverSocket;

    public ServerSocketConfig(NetworkChannel2 group, ServerSocket socket) {
        super(group, new BackgroundPoolFactory());
        serverSocket = Preconditions2.checkNotNull(socket, StringTable.decode(51413));
    }

    @Deprecated
    @Override
    public BufferConfig withLimit(int i) {
        super.withLimit(i);
        return this;
    }

    @Override
    public BufferConfig withBacklog(int i) {
        super.withBacklog(i);
        return this;
    }

    /**
     * Each handled key is boxed to match its type: Integer for SO_SNDBUF and SO_LINGER, Boolean
     * for AUTO_CLOSE.
     */
    @Override
    public <T> T getOption(SocketOption2<T> option) {
        if (option == SocketOption2.SO_SNDBUF) {
            return (T) Integer.valueOf(getMaxCapacity());
        }
        if (option == SocketOption2.AUTO_CLOSE) {
            return (T) Boolean.valueOf(isEnabled());
        }
        if (option == SocketOption2.SO_LINGER) {
            return (T) Integer.valueOf(getMinCapacity());
        }
        return super.getOption(option);
    }

    /**
     * Reads the socket's reuse-address flag, rethrowing a SocketException as ChannelException.
     */
    @Override
    public boolean isEnabled() {
        try {
            return serverSocket.getReuseAddress();
        } catch (SocketException se) {
            throw new ChannelException(se);
        }
    }

    /**
     * validateOption runs before the key is matched. Handled keys return true, and any other key
     * returns whatever the parent's setOption returns.
     */
    @Override
    public <T> boolean setOption(SocketOption2<T> option, T value) {
        validateOption(option, value);
        if (option == SocketOption2.SO_SNDBUF) {
            withCount(((Integer) value).intValue());
        } else if (option == SocketOption2.AUTO_CLOSE) {
            withDirect(((Boolean) value));
        } else if (option == SocketOption2.SO_LINGER) {
            withInitialCapacity(((Integer) value).intValue());
        } else {
            return super.setOption(option, value);
        }
        return true;
    }

    /**
     * Passed straight to ServerSocket.setPerformancePreferences, which treats the three values as
     * relative weights rather than absolute amounts.
     */
    @Override
    public BufferConfig withCapacity(int connectionTime, int latency, int bandwidth) {
        serverSocket.setPerformancePreferences(connectionTime, latency, bandwidth);
        return this;
    }

    @Override
    public BufferConfig withPipeline(SizeRange channelPipelineConfig) {
        super.withPipeline(channelPipelineConfig);
        return this;
    }

    @Override
    public BufferConfig withConfig(ValueProvider networkConfig) {
        super.withConfig(networkConfig);
        return this;
    }

    @Override
    public BufferConfig withCodec(DispatcherProvider channelConfigProvider) {
        super.withCodec(channelConfigProvider);
        return this;
    }

    /**
     * Sets the socket's receive buffer size; a SocketException becomes a ChannelException that
     * wraps it.
     */
    @Override
    public BufferConfig withCount(int receiveBufferSize) {
        try {
            serverSocket.setReceiveBufferSize(receiveBufferSize);
            return this;
        } catch (SocketException se) {
            throw new ChannelException(se);
        }
    }

    @Override
    public BufferConfig withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public int getMinCapacity() {
        return backlog;
    }

    @Override
    public int getMaxCapacity() {
        try {
            return serverSocket.getReceiveBufferSize();
        } catch (SocketException se) {
            throw new ChannelException(se);
        }
    }

    /**
     * Adds the three keys handled here to the parent's option map.
     */
    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        return collectOptions(super.getOptions(), SocketOption2.SO_SNDBUF, SocketOption2.AUTO_CLOSE, SocketOption2.SO_LINGER);
    }

    @Override
    public BufferConfig withMaxSize(int i) {
        super.withMaxSize(i);
        return this;
    }

    /**
     * The value is checked by Preconditions2.checkPositive before it replaces the stored backlog.
     */
    @Override
    public BufferConfig withInitialCapacity(int backlog) {
        Preconditions2.checkPositive(backlog, StringTable.decode(51414));
        this.backlog = backlog;
        return this;
    }

    @Override
    public BufferConfig withAutoRead(boolean autoRead) {
        super.withAutoRead(autoRead);
        return this;
    }

    /**
     * Sets SO_REUSEADDR on the socket; as with the other socket setters, a failure is rethrown as
     * ChannelException.
     */
    @Override
    public BufferConfig withDirect(boolean reuseAddress) {
        try {
            serverSocket.setReuseAddress(reuseAddress);
            return this;
        } catch (SocketException se) {
            throw new ChannelException(se);
        }
    }

    @Override
    public BufferConfig withTimeout(int i) {
        super.withTimeout(i);
        return this;
    }

    @Override
    public BufferConfig withFlags(int i) {
        super.withFlags(i);
        return this;
    }
}
