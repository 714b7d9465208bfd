package app.support;

/**
 * The native channels' own options (netty's KQueueChannelOption): READ_PENDING is its
 * RCV_ALLOC_TRANSPORT_PROVIDES_GUESS, the flag {@link SocketChannelOptions} keeps itself.
 */
public final class DefaultOptions {
    public static final SocketOption2<Boolean> READ_PENDING = SocketOption2.create(DefaultOptions.class, "READ_PENDING");

    private DefaultOptions() {
    }
}
