/*
 * A ThreadPoolExecutor whose workers wait before running each task while paused is true.
 * beforeExecute waits on the unpaused condition under lock. resume clears the flag and wakes the
 * waiting workers under the same lock. The constructor's last argument lets the pool start paused,
 * so queued tasks hold until resume is called.
 */
package com.peltara.androidcommons.system;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PausableScheduledThreadPoolExecutor extends ThreadPoolExecutor {
    public static final Logger logger = LoggerFactory.getLogger(PausableScheduledThreadPoolExecutor.class);

    /**
     * beforeExecute and resume read and write this only while holding lock. While it is true, each
     * worker stops in beforeExecute before its task runs.
     */
    public boolean paused;
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition unpaused = lock.newCondition();

    public PausableScheduledThreadPoolExecutor(int corePoolSize,
                                     int maximumPoolSize,
                                     long keepAliveTime,
                                     TimeUnit unit,
                                     BlockingQueue<Runnable> workQueue,
                                     ThreadFactory threadFactory,
                                     boolean paused
    ){
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.paused = paused;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        lock.lock();
        try {
            // A loop rather than a single await, so a spurious wakeup sends the worker back to
            // wait. So does a wakeup while paused is still true.
            while(paused) {
                unpaused.await();
            }
        } catch (InterruptedException ie) {
            // await clears the interrupt status, so it is set again on the worker thread. The task
            // then still runs, even if the pool is still paused.
            t.interrupt();
        } finally {
            lock.unlock();
        }
        super.beforeExecute(t, r);
    }

    public void resume(){
        logger.debug("Pausable ThreadPoolExecutor : Resuming.");
        lock.lock();
        try {
            paused = false;
            // signalAll rather than signal, because several workers may be parked in beforeExecute
            // and each must recheck paused.
            unpaused.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
