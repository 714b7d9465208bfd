/*
 * Returns the calling thread's ThreadLocalRandom on each call, so every thread gets its own
 * generator and callers need no shared lock.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider implements RandomSource {
    ThreadLocalRandomProvider() {}

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
