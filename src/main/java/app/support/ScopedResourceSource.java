package app.support;

import java.util.Set;

public class ScopedResourceSource extends ObjectPool<Object> {

    final PoolOwner owner;
    final Set tracked;
    final boolean allowAnyThread;

    ScopedResourceSource(PoolOwner owner, boolean allowAnyThread, Set tracked) {

        this.owner = owner;
        this.allowAnyThread=allowAnyThread;
        this.tracked=tracked;
    }

    @Override
    public void release(Object object) throws Exception {

        // NONE is never added to the set, so it is not removed from it.
        if(object!=PoolOwner.NONE){
            tracked.remove(object);
        }
    }

    @Override
    public Object acquire() {

        // Unless allowAnyThread is set, threads outside a propagating executor receive the shared
        // sentinel.
        if (!allowAnyThread && PropagatingExecutors.getCurrent() == null) {
            return PoolOwner.NONE;
        }
        // Only track a resource when the thread will clean it up.
        if (!ThreadCleanup.willCleanup(Thread.currentThread()))
            return PoolOwner.NONE;
        else {
            PooledResource locker = new PooledResource(owner, false);
            // A tracked resource stays in the set until release is called with it.
            tracked.add(locker);
            return locker;
        }
    }
}
