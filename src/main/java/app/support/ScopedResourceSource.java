/*
 * Netty FastThreadLocal that lazily gives each qualifying thread its own PooledBufferCache bound
 * to owner, adding it to the shared tracked set and removing it again when the value is removed.
 * Threads that do not qualify get the BufferSource.NONE marker, which is never added to or removed
 * from the set.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import io.netty.util.concurrent.FastThreadLocalThread;

import java.util.Set;

public class ScopedResourceSource extends FastThreadLocal<Object> {

    final BufferSource owner;
    final Set tracked;
    final boolean allowAnyThread;

    ScopedResourceSource(BufferSource owner, boolean allowAnyThread, Set tracked) {

        this.owner = owner;
        this.allowAnyThread=allowAnyThread;
        this.tracked=tracked;
    }

    @Override
    public void onRemoval(Object object) throws Exception {

        if(object!=BufferSource.NONE){
            tracked.remove(object);
        }
    }

    @Override
    public Object initialValue() {

        // Unless allowAnyThread is set, a thread with no current PropagatingExecutors value gets
        // NONE.
        if (!allowAnyThread && PropagatingExecutors.getCurrent() == null) {
            return BufferSource.NONE;
        }
        // Only track a resource when the thread will clean it up.
        if (!FastThreadLocalThread.willCleanupFastThreadLocals(Thread.currentThread()))
            return BufferSource.NONE;
        else {
            PooledBufferCache locker = new PooledBufferCache(owner, false);
            tracked.add(locker);
            return locker;
        }
    }
}
