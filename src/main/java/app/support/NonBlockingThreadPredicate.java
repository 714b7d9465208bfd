package app.support;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Given BlockHound's predicate for threads that must not block, returns one that also counts the
 * event loop threads that do not permit blocking (ThreadFilter).
 */
final class NonBlockingThreadPredicate implements Function<Predicate<Thread>, Predicate<Thread>> {

    final BlockHoundAllowList owner;

    NonBlockingThreadPredicate(BlockHoundAllowList owner) {
        this.owner = owner;
    }

    @Override
    public Predicate<Thread> apply(Predicate<Thread> filter) {
        return new ThreadFilter(this, filter);
    }
}
