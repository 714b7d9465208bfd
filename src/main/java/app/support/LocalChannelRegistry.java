package app.support;

import io.netty.channel.ChannelException;
import io.netty.channel.local.LocalAddress;

import java.net.SocketAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The bound local channels by address (netty's LocalChannelRegistry), written from the local
 * channels, which bind through {@link #register} and give their address up on close, and from
 * their connect, which looks the server channel up with {@link #get}.
 */
final class LocalChannelRegistry {

    private static final ConcurrentMap<LocalAddress, NetworkChannel2> boundChannels = new ConcurrentHashMap<>();

    static LocalAddress register(NetworkChannel2 channel, LocalAddress oldLocalAddress, SocketAddress localAddress) {
        if (oldLocalAddress != null) {
            throw new ChannelException("already bound");
        }
        if (!(localAddress instanceof LocalAddress)) {
            throw new ChannelException("unsupported address type: " + TypeNames.simpleClassName(localAddress));
        }

        LocalAddress addr = (LocalAddress) localAddress;
        if (LocalAddress.ANY.equals(addr)) {
            addr = addressOf(channel);
        }

        NetworkChannel2 boundChannel = boundChannels.putIfAbsent(addr, channel);
        if (boundChannel != null) {
            throw new ChannelException("address already in use by: " + boundChannel);
        }
        return addr;
    }

    static NetworkChannel2 get(SocketAddress localAddress) {
        return boundChannels.get(localAddress);
    }

    static void unregister(LocalAddress localAddress) {
        boundChannels.remove(localAddress);
    }

    /**
     * An ephemeral address made from the channel's hash code, as netty's package-private
     * LocalAddress(Channel) makes it ("local:E:" and eight hex digits).
     */
    static LocalAddress addressOf(Object channel) {
        String hex = Long.toHexString(channel.hashCode() & 0xFFFFFFFFL | 0x100000000L);
        return new LocalAddress("E:" + hex.substring(1));
    }

    private LocalChannelRegistry() {
    }
}
