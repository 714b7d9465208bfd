package app.support;

import io.netty.util.internal.PlatformDependent;

import java.util.Queue;

/**
 * The platform facts and helpers the buffer and transport classes ask for, answered by the served
 * netty PlatformDependent.
 */
final class PlatformSupport {
    static final boolean littleEndian = !PlatformDependent.BIG_ENDIAN_NATIVE_ORDER;

    private PlatformSupport() {
    }

    static <T> Queue<T> newFixedQueue(int capacity) {
        return PlatformDependent.newFixedMpscQueue(capacity);
    }

    static boolean hasUnsafe() {
        return PlatformDependent.hasUnsafe();
    }

    static ClassLoader defaultClassLoader() {
        return PlatformDependent.getContextClassLoader();
    }

    /** From Java 9 on, reflective access to private members is restricted. */
    static boolean isRestricted() {
        return PlatformDependent.javaVersion() >= 9;
    }

    /** Throws t, checked or not, without wrapping it. */
    static void throwException(Throwable t) {
        PlatformDependent.throwException(t);
    }

    static void rethrow(Throwable t) {
        throwException(t);
    }

    static void throwUnchecked(Throwable t) {
        throwException(t);
    }
}
