package com.peltara.newsroom.util;

import org.slf4j.Logger;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Hands tasks to an executor (now) or a scheduled executor (after a delay in seconds). A task the
 * executor refuses, for instance once it is shut down, is logged and gives null instead of a future.
 */
public final class RejectionLoggingSubmitter implements Closeable {
    private final Logger logger;
    private final ExecutorService executor;
    private final ScheduledExecutorService scheduledExecutor;

    public RejectionLoggingSubmitter(Logger logger, ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.logger = logger;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    public Future<?> submit(Runnable task) {
        try {
            return executor.submit(task);
        } catch (RejectedExecutionException e) {
            logger.warn("Task {} rejected", task, e);
            return null;
        }
    }

    public Future<?> submitDelayed(long delaySeconds, Runnable task) {
        try {
            return scheduledExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            logger.warn("Delayed task {} rejected", task, e);
            return null;
        }
    }

    @Override
    public void close() {
        executor.shutdownNow();
        scheduledExecutor.shutdownNow();
    }
}
