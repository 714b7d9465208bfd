package app.support;

import io.netty.channel.unix.Limits;

/**
 * The values netty's native unix Limits read through JNI at its class load, so its native library
 * must be loaded before first use.
 */
public final class NativeLimits {
    public static final int iovMax = Limits.IOV_MAX;
    public static final int uioMaxIov = Limits.UIO_MAX_IOV;
    public static final long ssizeMax = Limits.SSIZE_MAX;
    public static final int sizeOfJlong = Limits.SIZEOF_JLONG;

    private NativeLimits() {
    }
}
