/*
 * Drains a queue of log records on its own thread and hands each record to the
 * LoggerConfigurator's java.util.logging Logger. While the queue is empty, it blocks in take.
 */
package com.peltara.logmanagercore.internal;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.LogRecord;

/**
 * Thread that consumes {@link LogRecord}s from a queue and passes them to the configured logger.
 */
public final class LogWriterThread extends Thread {

    public final BlockingQueue<LogRecord> queue;
    public final LoggerConfigurator logger;
    /**
     * Shared by every instance: set true when run starts and false when the loop ends by
     * interruption or an uncaught throwable.
     */
    public static volatile boolean running = false;

    public LogWriterThread(LinkedBlockingQueue<LogRecord> queue, LoggerConfigurator logger) {
        this.queue = queue;
        this.logger = logger;
    }

    @Override
    public void run() {
        running = true;
        Thread.currentThread().setUncaughtExceptionHandler((thread, throwable) -> {
            throwable.printStackTrace();
            running = false;
        });
        try {
            // The loop has no normal exit; only an interrupt during take or a throwable from
            // logging ends it.
            while (true) {
                LogRecord record = queue.take();
                logger.logger.log(record);
            }

        } catch (InterruptedException e) {
            Log.e("Lookout", "FileLogger has been interrupted. Shutting down.", e);
            running = false;
        }
    }
}
