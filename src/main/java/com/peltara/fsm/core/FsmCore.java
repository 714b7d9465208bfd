/*
 * Runs the file system monitor. It loads the native library once per process, keeps monitoring
 * rules grouped by notify level, and runs FsmTasks one at a time on a single-thread scheduled
 * executor. startWatching opens a native inotify session with a 32 KB buffer and a reader thread,
 * then either starts the mount point monitor or queues one RuleCrawlTask per rule. Paths passed to
 * scheduleDebouncedPath gather in a PendingPathState and are handed to one delayed
 * FailedWatchTask. shutdown stops the executor, then the mount point monitor thread, then the
 * watch manager.
 */
package com.peltara.fsm.core;

import android.content.Context;

import com.peltara.androidcommons.util.NativeLibraryLoaderHelper;
import com.peltara.fsm.FilesystemMonitorListener;
import com.peltara.fsm.crawl.DirectoryVisitor;
import com.peltara.fsm.task.FailedWatchTask;
import com.peltara.fsm.task.FsmTask;
import com.peltara.fsm.task.RuleCrawlTask;
import com.google.common.util.concurrent.Uninterruptibles;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Provides file system monitoring functionality
 */
public final class FsmCore {

    public final static Logger logger = LoggerFactory.getLogger(FsmCore.class);

    static {
        // If the default lookup fails, the flag stays false and loadNativeLibrary falls back to
        // the loader helper with an explicit library path.
        nativeLibLoaded = false;
        try {
            System.loadLibrary("fsm"); 
            FsmCore.nativeLibLoaded = true; 
        } catch (UnsatisfiedLinkError nme){

        }
    }

    public static final Object nativeLibLock = new Object();
    public static boolean nativeLibLoaded;
    /**
     * The flag is checked and set under nativeLibLock, so concurrent callers do not both load
     * through the helper; the helper object is created even when no load is needed.
     */
    public static void loadNativeLibrary(Context surroundingContext) {
        NativeLibraryLoaderHelper loader = new NativeLibraryLoaderHelper(surroundingContext);
        synchronized(FsmCore.nativeLibLock) {
            if (!FsmCore.nativeLibLoaded) {
                loader.loadLibrary("fsm", "/lib/libfsm.so");
                FsmCore.nativeLibLoaded = true;
            }
        }
    }

    /**
     * Whole path monitoring rules may be specified with inotify 
     * constraint levels. They are grouped by level as they change.
     */
    public final ConcurrentHashMap rulesByLevel;
    public final Set getRules(int notifyLevel) {
        // Returns null for a level with no rules.
        return (Set) rulesByLevel.get(notifyLevel);
    }
    public final void addRules(int notifyLevel, Set rules) {
        // For a known level, each incoming rule is added unless an existing rule has the same
        // listener object and flags. For a new level, the caller's set itself is stored, so later
        // merges add into that same set. Example: existing {/a, L, 0x2} plus incoming {/b, L, 0x2}
        // leaves the set unchanged.
        if (rulesByLevel.containsKey(notifyLevel)) {
            Set existingRules = getRules(notifyLevel);
            Iterator iterator = rules.iterator();
            for (FilePathMonitorRule rule; iterator.hasNext();) {
                rule = (FilePathMonitorRule) iterator.next();
                boolean ruleAlreadyExists = false;
                for (FilePathMonitorRule existingRule : (Set<FilePathMonitorRule>) existingRules) {
                    if (existingRule.compareNotifyTypeAndListener(rule)) {
                        ruleAlreadyExists = true;
                        break;
                    }
                }
                if (!ruleAlreadyExists) {
                    existingRules.add(rule);
                }
            }
        } else {
            rulesByLevel.put(notifyLevel, rules);
        }
    }

    public final void removeRules(int notifyLevel) {
        if (rulesByLevel.containsKey(notifyLevel)) {
            rulesByLevel.remove(notifyLevel);
        }
    }

    public final EventDispatcher crawlTask;
    public final  DescriptorTable watchState;
    public final MountPointMonitor mountPoints;
    public final ScheduledExecutorService executor;
    public final FilesystemMonitorListener listener;
    public final WatchManager inotify;
    public final PendingPathState pendingPaths;
    /**
     * Each core gets its own executor, watch manager, mount point monitor and rule map; only the
     * native library is shared between cores.
     */
    public FsmCore(Context context, FilesystemMonitorListener listener) {
        loadNativeLibrary(context.getApplicationContext());

        this.listener = listener;
        this.inotify = new WatchManager(this);
        this.mountPoints = new MountPointMonitor(this, new CoreOptions(this));
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.watchState = new DescriptorTable();
        this.crawlTask = new EventDispatcher(this, this.watchState);

        this.pendingPaths = new PendingPathState();

        rulesByLevel = new ConcurrentHashMap();
    }

    /**
     * The Future is discarded, so an exception thrown by the task stays inside it and is not
     * logged here.
     */
    public final void submitTask(FsmTask task) {
        try {
            this.executor.submit(task);
        } catch (RejectedExecutionException ree) {
            // executor already shut down; the task is dropped
        }
    }

    public final void scheduleDebouncedPath(String path) {
        PendingPathState state = this.pendingPaths;
        boolean shouldSchedule = false;
        // Null paths are ignored; a path already pending is not added twice and does not trigger
        // scheduling.
        if (path != null) {
            synchronized (state.lock) {
                // only the first pending path schedules a retry task
                if (state.paths.add(path) && !state.scheduled) {
                    shouldSchedule = true;
                    state.scheduled = true;
                }
            }
        }
        // Scheduling happens outside the lock. Example: path A at 0 ms sets scheduled and queues
        // the task for 2000 ms; path B at 500 ms is only added to the shared set that the task was
        // given.
        if (shouldSchedule) {
            FailedWatchTask watchFromScratchTask = new FailedWatchTask(this, this.pendingPaths);

            try {
                executor.schedule(watchFromScratchTask, 2000, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException ree) {
                // executor already shut down; the task is dropped
            }
        }
    }

    public final void submitRules(List rules) {
        logger.debug("Submitting rules to FSM");

        // An interrupted thread or a null list queues nothing and returns quietly; otherwise one
        // RuleCrawlTask per rule is queued in list order.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (rules == null) {
            return;
        }

        for (Object rule : rules) {
            submitTask(new RuleCrawlTask(this, (FilePathMonitorRule) rule));
        }

        logger.debug("Finished submitting rules to FSM");
    }

    public final void startWatching(List rules) {
        logger.debug("FILE monitor started");

        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        WatchManager watchManager = this.inotify;
        synchronized (watchManager) {
            // The session and thread are assigned once here, so a second call on the same core
            // throws.
            if (watchManager.session != null || watchManager.thread != null) {
                throw new IllegalStateException("This INotify has already been started");
            }
            ByteBuffer buffer = ByteBuffer.allocateDirect(32768);
            buffer.order(ByteOrder.nativeOrder());
            long nativeSession = INotifySession.nativeCreateSession();
            // Zero from nativeCreateSession means the native side failed, and no thread is
            // started.
            if (nativeSession == 0L) {
                throw new IllegalStateException("Failed to initialize native INotify session");
            }
            watchManager.session = new INotifySession(nativeSession, buffer);
            (watchManager.thread = new Thread(new INotifyReader(this, watchManager.session))).start();
        }
        // Returning here after an interrupt leaves the session and reader thread started, without
        // notifying the listener or starting any crawl.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        listener.onMonitorCrawlStarted(rules);
        if (rules == null) {
            // Start the mount point monitor
            mountPoints.start();
        } else { // submit request to crawl specific directories
            for (Object rule : rules) {
                submitTask(new RuleCrawlTask(this, (FilePathMonitorRule) rule));
            }
        }
        logger.debug("Called internal file monitor startup");
    }

    public final void shutdown(boolean graceful) {
        logger.debug("Shutting down FSM");

        // A graceful stop lets queued tasks finish for up to two minutes. On timeout or interrupt
        // it calls itself with false, which runs shutdownNow and the rest of the teardown; the
        // return keeps that teardown from running twice.
        if (graceful) {
            executor.shutdown();
            if (!awaitExecutorTermination()) {
                shutdown(false);
                return;
            }
        } else {
            // shutdownNow interrupts running tasks and drops queued ones; the returned list is
            // ignored.
            executor.shutdownNow().size();
        }
        MountPointMonitor monitor = this.mountPoints;
        synchronized (monitor) {
            Session session = monitor.getSession();
            if (session != null && !session.isStopped()) {
                // Stop is requested and the thread joined before the session is released, so
                // release happens only after the thread has ended.
                session.requestStop();
                Thread thread = monitor.getThread();
                if (thread != null) {
                    // An interrupt does not end the wait; it is restored once the thread has ended.
                    Uninterruptibles.joinUninterruptibly(thread);
                    if (Thread.currentThread().isInterrupted()) {
                        MountPointMonitor.LOG.error("Interrupted while waiting for MountPoint thread to complete.");
                    }
                    monitor.setThread(null);
                }
                session.release();
                monitor.setSession(null);
            } else {
                MountPointMonitor.LOG.warn("No MountPointMonitor to stop");
            }
        }
        // The watch manager is stopped last, after the executor is shut down and the mount point
        // thread has been joined.
        this.inotify.stop();

        logger.debug("FSM shutdown completed");
    }

    public final boolean awaitExecutorTermination() {
        boolean terminationSuccess = false;

        try {
            // An interrupt while waiting counts as a timeout and makes the method return false.
            terminationSuccess = executor.awaitTermination(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
        }

        if (!terminationSuccess) {
            logger.warn("FsmCore Task executor termination time expired");
        }
        return terminationSuccess;
    }

    /**
     * The options a core's mount point monitor is built with: the listener MountScanner holds, through
     * which an unknown filesystem is reported to the core's listener.
     */
    public static final class CoreOptions implements DirectoryVisitor {
        public final FsmCore core;

        public CoreOptions(FsmCore core) {
            this.core = core;
        }
    }
}
