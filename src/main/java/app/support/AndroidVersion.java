package app.support;

import io.netty.util.internal.PlatformDependent;

import java.util.Deque;

/**
 * Platform facts and factories its callers take from netty's PlatformDependent: the Java major
 * version, unaligned access, counters, deques and uninitialized arrays.
 */
public final class AndroidVersion {

    private AndroidVersion() {
    }

    public static int majorVersion() {
        return PlatformDependent.javaVersion();
    }

    public static boolean isUnaligned() {
        return PlatformDependent.isUnaligned();
    }

    public static byte[] newUninitializedArray(int length) {
        return PlatformDependent.allocateUninitializedArray(length);
    }

    public static <C> Deque<C> newDeque() {
        return PlatformDependent.newConcurrentDeque();
    }

    public static LongCounter newLongCounter() {
        final io.netty.util.internal.LongCounter counter = PlatformDependent.newLongCounter();
        return new LongCounter() {
            @Override
            public void increment() {
                counter.increment();
            }

            @Override
            public void decrement() {
                counter.decrement();
            }

            @Override
            public void add(long delta) {
                counter.add(delta);
            }

            @Override
            public long value() {
                return counter.value();
            }
        };
    }
}
