/*
 * Predicate that accepts a thread when the wrapped filter accepts it, or when the thread is a
 * FastThreadLocalThread whose permitBlockingCalls() returns false.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocalThread;
import io.netty.util.internal.SuppressJava6Requirement;

import java.util.function.Predicate;

public class ThreadFilter implements Predicate<Thread> {
    final NonBlockingThreadPredicate owner;
    final Predicate filter;

    ThreadFilter(NonBlockingThreadPredicate owner, Predicate filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @SuppressJava6Requirement(
            reason = "Predicate#test"
    )
    public boolean test(Thread thread) {
        // The wrapped filter is tried first; the FastThreadLocalThread check runs only when the
        // filter returns false.
        return this.filter.test(thread) || thread instanceof FastThreadLocalThread && !((FastThreadLocalThread)thread).permitBlockingCalls();
    }
}
