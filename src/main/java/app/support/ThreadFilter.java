package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.util.function.Predicate;

public class ThreadFilter implements Predicate<Thread> {
    final BlockingIntegration owner;
    final Predicate filter;

    ThreadFilter(BlockingIntegration owner, Predicate filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @SuppressJava6Requirement(
            reason = "Predicate#test"
    )
    public boolean test(Thread thread) {
        // True if the wrapped filter matches or the thread is an event-loop thread that forbids
        // blocking; the filter is checked first.
        return this.filter.test(thread) || thread instanceof EventLoopThread && !((EventLoopThread)thread).permitsBlocking();
    }
}
