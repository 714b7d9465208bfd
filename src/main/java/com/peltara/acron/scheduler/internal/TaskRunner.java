package com.peltara.acron.scheduler.internal;

import android.content.Context;
import android.os.PowerManager;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.AcronEventHandler;
import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.acron.scheduler.utils.Dumpable;
import com.peltara.androidcommons.system.PausableScheduledThreadPoolExecutor;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

/**
 * TaskRunner is responsible for adding, removing and running task dispatchers
 * on background thread
 */
public final class TaskRunner implements Dumpable {
    public final Logger log = LoggerFactory.getLogger(TaskRunner.class);

    public final PausableScheduledThreadPoolExecutor scheduledExecutor;
    public final TaskExecution.Holder executionFactory;
    public final ConcurrentHashMap<String, Future> futures;
    public final ArrayBlockingQueue<RuntimeException> exceptionQueue;
    public final AcronEventHandler eventHandler;
    public final Context context;
    public ThreadPoolExecutor exceptionExecutor = null;
    /**
     * Called when the last task finishes. shutdownNow interrupts the reporter thread, which ends
     * its loop.
     */
    public static void shutdownExceptionExecutor(TaskRunner instance) {
        synchronized (instance) {
            if (instance.exceptionExecutor != null) {
                instance.exceptionExecutor.shutdownNow();
                instance.exceptionExecutor = null;
            }
        }
    }

    public TaskRunner(Context context) {
        // Threads are non-daemon and named task-runner-1, task-runner-2 and so on.
        this(context,
             new PausableScheduledThreadPoolExecutor(
                     0,
                     Integer.MAX_VALUE,
                     60L,
                     TimeUnit.SECONDS,
                     new SynchronousQueue<Runnable>(),
                     new BasicThreadFactory.Builder().namingPattern("task-runner-%d")
                                                     .daemon(false)
                                                     .build(),
                     true),
             new TaskExecution.Holder(),
             Components.from(AcronComponent.class).acronEventHandler());
    }

    public TaskRunner(Context context,
                      PausableScheduledThreadPoolExecutor scheduledExecutor,
                      TaskExecution.Holder executionFactory,
                      AcronEventHandler eventHandler) {
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.executionFactory = executionFactory;
        this.futures = new ConcurrentHashMap<>();
        // The queue holds at most one pending failure for the reporter.
        this.exceptionQueue = new ArrayBlockingQueue<>(1);
        this.eventHandler = eventHandler;
    }

    public final class ExecutionTask implements Callable<PostExecutionAction> {
        public final TaskInfo taskInfo;
        public final TaskExecution execution;
        public final TaskCallback callback;

        public ExecutionTask(TaskInfo taskInfo, TaskExecution execution, TaskCallback callback) {
            this.taskInfo = taskInfo;
            this.execution = execution;
            this.callback = callback;
        }

        /**
         * Order matters here. The wake lock is taken before the task is marked executing, and it
         * is released before finishTask, which runs even when execute throws.
         */
        @Override public PostExecutionAction call() {
            PostExecutionAction action;
            // This stays a failure result if execute throws, so finishTask records that run as
            // failed.
            ExecutionResult result = new ExecutionResult.Builder().createFailureResult();
            PowerManager powerManager = (PowerManager) context.getApplicationContext()
                                                              .getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                         "Acron/" + taskInfo.getTag());

            // The lock is acquired without a timeout, so only the release in finally ends it.
            wl.acquire();

            // The callback must be a DefaultTaskScheduler whose store is a TaskDatabase.
            // Otherwise these casts throw ClassCastException.
            DefaultTaskScheduler coordinator = (DefaultTaskScheduler) callback;
            // Marking and registering under the coordinator lock keeps the stored flag and
            // pendingTasks in step for other holders of that lock.
            synchronized (coordinator.lock) {
                ((TaskDatabase) coordinator.taskStore).markExecuting(taskInfo.getTag());
                coordinator.pendingTasks.put(taskInfo.getTag(), taskInfo);
            }

            RuntimeException failure = null;
            try {
                result = execution.execute();
            } catch (RuntimeException e) {
                log.warn("TaskExecutionDispatcher caught exception during execution ", e);
                failure = e;
            } finally {
                if (wl.isHeld()) {
                    wl.release();
                }
                action = coordinator.finishTask(taskInfo, result);
                // Removal comes before the emptiness check, so the last task to finish sees an
                // empty map and stops the reporter.
                futures.remove(taskInfo.getTag());
                // a failed run hands its exception to the reporter instead of shutting it down
                if (failure != null) {
                    exceptionQueue.add(failure);
                } else if (futures.isEmpty()) {
                    shutdownExceptionExecutor(TaskRunner.this);
                }
            }

            return action;
        }
    }

    /**
     * Each call submits another ExceptionReporter. With one thread and an unbounded queue, later
     * reporters wait behind the first one, which loops until interrupted.
     */
    public void execute(final TaskInfo info, final TaskCallback callback) {
        synchronized (this) { if (exceptionExecutor == null) {
                TimeUnit unit = TimeUnit.MINUTES;
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                // max threads should be 1 here
                exceptionExecutor = new ThreadPoolExecutor(0, 1, 1, unit, workQueue);
            }
            // queue is never going to fill, rejection can't happen
            exceptionExecutor.execute(new ExceptionReporter(this));
        }

        ExecutionParams params = new ExecutionParams(info.getTag(), info.getExtras());
        TaskExecution execution = new TaskExecution(context, info, params);
        ExecutionTask task = new ExecutionTask(info, execution, callback);
        Future future = scheduledExecutor.submit(task);
        // Futures are keyed by tag, so a second run with the same tag replaces the first entry.
        futures.put(info.getTag(), future);
    }

    public synchronized void resume() {
        scheduledExecutor.resume();
    }

    /**
     * Interrupts a running task. A task cancelled before it starts never reaches finishTask. A tag
     * with no future, whether never submitted or already finished, is only logged.
     */
    public void cancel(final TaskInfo info) {
        String tag = info.getTag();
        Future future = futures.get(tag);
        if (future != null) {
            future.cancel(true);
            futures.remove(tag);
        } else {
            log.warn("No future found for task " + tag);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dump(String prefix) {
    }
}
