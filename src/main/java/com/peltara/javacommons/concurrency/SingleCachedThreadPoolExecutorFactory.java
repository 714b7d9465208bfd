package com.peltara.javacommons.concurrency;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Makes an executor of at most one thread, which is started for queued work and ends after a
 * minute without any; the work runs one task at a time, in the order it was queued.
 */
public final class SingleCachedThreadPoolExecutorFactory {

    public ThreadPoolExecutor create() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
