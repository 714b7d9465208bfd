package app.support;

/**
 * A socket option set and read through the native level and option number (netty's
 * GenericUnixChannelOption); ExactSizeByteBufferHandler is its raw-bytes form.
 */
public class BufferHandlerBase<T> extends SocketOption2<T> {

    private final int level;
    private final int optname;

    public BufferHandlerBase(String name, int level, int optname) {
        super(name);
        this.level = level;
        this.optname = optname;
    }

    /** The protocol level, as passed to getsockopt/setsockopt. */
    public int getLevel() {
        return level;
    }

    /** The option number at that level. */
    public int getName() {
        return optname;
    }
}
