/*
 * Holds socket option keys as static constants, each built once at class load from a StringTable
 * entry. SocketOption2.create ties a key to this class, while SocketOption2.of builds one from the
 * name alone. Two deprecated fields create nothing and just point at existing SocketOption2
 * constants. The private constructor keeps the class from being instantiated, so only its static
 * fields are used.
 */
package app.support;

import io.netty.channel.epoll.EpollMode;

import java.net.InetAddress;
import java.util.Map;

public final class ChannelOptions2<T> extends DomainSocketOptions<T> {
    /**
     * Every key name comes from StringTable by index at class load.
     */
    public static final SocketOption2<Boolean> ALLOW_BROADCAST = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8704));
    public static final SocketOption2<Long> SO_TIMEOUT2 = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8705));
    public static final SocketOption2<Integer> RCV_BUFFER = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8706));
    public static final SocketOption2<Integer> SND_BUFFER = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8707));
    public static final SocketOption2<Integer> BACKLOG = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8708));
    public static final SocketOption2<Integer> LINGER = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8709));
    public static final SocketOption2<Boolean> KEEP_ALIVE = SocketOption2.of(StringTable.decode(8710));
    public static final SocketOption2<Boolean> REUSE_PORT2 = SocketOption2.of(StringTable.decode(8711));
    public static final SocketOption2<Boolean> NO_DELAY = SocketOption2.of(StringTable.decode(8712));
    public static final SocketOption2<Boolean> QUICKACK = SocketOption2.of(StringTable.decode(8713));

    /**
     * Same object as SocketOption2.MAX_RETRIES, so setting either name sets the one key.
     */
    @Deprecated
    public static final SocketOption2<Integer> CONNECT_TIMEOUT_MILLIS_DEPRECATED = SocketOption2.MAX_RETRIES;

    /**
     * Same object as SocketOption2.SO_OOBINLINE; both names refer to one key.
     */
    @Deprecated
    public static final SocketOption2<Boolean> ALLOW_HALF_CLOSURE_DEPRECATED = SocketOption2.SO_OOBINLINE;
    public static final SocketOption2<Integer> IP_TOS2 = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8714));
    public static final SocketOption2<Boolean> TCP_FASTOPEN = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8715));
    public static final SocketOption2<Integer> MAX_MESSAGES = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8716));
    /**
     * Values are Netty EpollMode constants.
     */
    public static final SocketOption2<EpollMode> EPOLL_MODE = SocketOption2.create(ChannelOptions2.class, StringTable.decode(8717));
    /**
     * Values map each peer address to its key bytes, the same map shape
     * EpollSocketWithMd5.setTcpMd5Keys takes.
     */
    public static final SocketOption2<Map<InetAddress, byte[]>> TCP_MD5SIG = SocketOption2.of(StringTable.decode(8718));
    public static final SocketOption2<Integer> WRITE_SPIN = SocketOption2.of(StringTable.decode(8719));
    public static final SocketOption2<Boolean> IP_FREEBIND = SocketOption2.of(StringTable.decode(8720));

    private ChannelOptions2() {
    }
}
