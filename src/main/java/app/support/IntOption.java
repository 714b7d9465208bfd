package app.support;

/**
 * An int socket option set and read through the native level and option number (netty's
 * IntegerUnixChannelOption); {@link ExactSizeByteBufferHandler} is the raw-bytes form.
 */
public final class IntOption extends BufferHandlerBase<Integer> {

    public IntOption(String name, int level, int optname) {
        super(name, level, optname);
    }
}
