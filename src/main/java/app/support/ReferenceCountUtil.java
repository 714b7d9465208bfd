/*
 * Null-tolerant helpers that apply retain, release and touch to any object. They act only when the
 * object implements ReferenceCounted and otherwise return the argument, false or -1. The quiet
 * variants catch every Throwable from release and log a warning instead of propagating it.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * Utility class for working with {@link ReferenceCounted} objects.
 */
public final class ReferenceCountUtil {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(ReferenceCountUtil.class);

    private ReferenceCountUtil() { }

    public static <T> T touchWithHint(T msg, Object hint) {
        if (msg instanceof ReferenceCounted) {
            return (T) ((ReferenceCounted) msg).touch(hint);
        }
        return msg;
    }

    public static boolean releaseCount(Object ref, int numToRelease) {
        // The count is validated before the type check, so a bad count is rejected even for
        // objects that are not reference counted.
        Preconditions2.requirePositive(numToRelease, StringTable.decode(20200));
        if (ref instanceof ReferenceCounted) {
            return ((ReferenceCounted) ref).release(numToRelease);
        }
        return false;
    }

    public static boolean release3(Object ref) {
        if (ref instanceof ReferenceCounted) {
            return ((ReferenceCounted) ref).release();
        }
        return false;
    }

    public static void releaseQuietly(Object ref) {
        try {
            release3(ref);
        } catch (Throwable t) {
            // Any Throwable, including errors, is logged with the object and then swallowed.
            LOGGER.warn(StringTable.decode(20203), ref, t);
        }
    }

    public static int refCount(Object ref) {
        // -1 marks objects that are not reference counted, including null.
        return ref instanceof ReferenceCounted ? ((ReferenceCounted) ref).refCnt() : -1;
    }

    public static void releaseCountQuietly(Object ref, int numToRelease) {
        try {
            // The check runs inside the try, so an invalid count is logged rather than thrown, and
            // releaseCount repeats the same check.
            Preconditions2.requirePositive(numToRelease, StringTable.decode(20204));
            releaseCount(ref, numToRelease);
        } catch (Throwable t) {
            if (LOGGER.isWarnEnabled()) {
                LOGGER.warn(StringTable.decode(20205), ref, numToRelease, t);
            }
        }
    }

    @Deprecated
    public static <T> T retainOnce(T msg) {
        return retainTracked(msg, 1);
    }

    @Deprecated
    public static <T> T retainTracked(T msg, int numToRetain) {
        Preconditions2.requirePositive(numToRetain, StringTable.decode(20201));
        if (msg instanceof ReferenceCounted) {
            // No retain happens here. The message and count go to a LeakRecord handed to
            // BackgroundRunner with the current thread, and msg is returned unchanged.
            BackgroundRunner.executeOnThread(Thread.currentThread(),
                    new LeakRecord((ReferenceCounted) msg, numToRetain));
        }
        return msg;
    }

    public static <T> T retainCount(T ref, int numToRetain) {
        Preconditions2.requirePositive(numToRetain, StringTable.decode(20202));
        if (ref instanceof ReferenceCounted) {
            return (T) ((ReferenceCounted) ref).retain(numToRetain);
        }
        return ref;
    }

    public static <T> T retainRef(T ref) {
        if (ref instanceof ReferenceCounted) {
            return (T) ((ReferenceCounted) ref).retain();
        }
        return ref;
    }

    public static <T> T touchRef(T ref) {
        if (ref instanceof ReferenceCounted) {
            return (T) ((ReferenceCounted) ref).touch();
        }
        return ref;
    }

    static {
        String[] names = {StringTable.decode(20199)};
        // Registration runs once, when the class is initialized.
        ClassRegistry.register(ReferenceCountUtil.class, names);
    }
}
