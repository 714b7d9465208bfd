/*
 * Runnable that, when run, hands its stored Promise to the ChannelReadOwner's evict method.
 */
package app.support;

/** Eviction task. */
public class EvictTask implements Runnable {
    final ChannelReadOwner cache;
    final Promise task;
    EvictTask(ChannelReadOwner c, Promise t) { cache=c; task=t; }
    @Override public void run() { cache.evict(task); }
}
