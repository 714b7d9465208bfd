/*
 * Runnable that trims the target allocator's thread cache on whichever thread runs it.
 */
package app.support;

public class TargetRunner implements Runnable {
    final PooledBufferAllocator target;

    TargetRunner(PooledBufferAllocator target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.trimCurrentThreadCache();
    }
}
