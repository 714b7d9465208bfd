package app.support;

import io.netty.channel.unix.LimitsStaticallyReferencedJniMethods;

/**
 * All values are read through JNI once at class load, so the native library must be loaded before
 * first use.
 */
public final class NativeLimits {
    public static final int iovMax = LimitsStaticallyReferencedJniMethods.iovMax();
    public static final int uioMaxIov = LimitsStaticallyReferencedJniMethods.uioMaxIov();
    public static final long ssizeMax = LimitsStaticallyReferencedJniMethods.ssizeMax();
    public static final int sizeOfJlong = LimitsStaticallyReferencedJniMethods.sizeOfjlong();

    private NativeLimits() {
    }
}
