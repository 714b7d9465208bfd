package app.support;

import io.netty.util.internal.ThreadLocalRandom;

import java.util.Random;

/**
 * Supplies Netty's ThreadLocalRandom for the calling thread, so each thread draws from its own
 * generator.
 */
public final class ThreadLocalRandomSource implements RandomSource {
    ThreadLocalRandomSource() {
    }

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
