package com.peltara.fsm.core;

import com.peltara.fsm.task.MonitorCrawlTask;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors FS mount points for mount events.
 *
 * {@link #start()} runs the initial crawl inline and then starts a thread which polls the mount
 * point session, submitting the crawl task to the core each time the poll fires.
 */
final class MountPointMonitor implements Runnable {
    static final Logger LOG = LoggerFactory.getLogger(MountPointMonitor.class);

    private final FsmCore core;
    private final MonitorCrawlTask task;
    private MountPointSession session;
    private Thread thread;

    MountPointMonitor(FsmCore core, FsmCore.CoreOptions listener) {
        this.core = core;
        this.task = new MonitorCrawlTask(core, listener);
    }

    /**
     * Run the initial crawl, then start polling for mount events on a separate thread
     */
    synchronized void start() {
        // Only one start is allowed per instance. Because session is set before the interrupt
        // checks, a start that returned early still counts.
        if (session != null || thread != null) {
            throw new IllegalStateException("This MountPointMonitor has already been started");
        }

        session = MountPointSession.create();

        // If this thread was interrupted, don't bother with starting the mount task or the
        // polling thread
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // This only contains the initial crawl on startup - If a new volume is mounted, the
        // polling thread which is constructed will pick that up.
        task.run();

        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // session is assigned before start(), so run() always sees a non-null session.
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        int errStatus;
        while (true) {
            boolean closed;
            // closed is read under the session's lock and checked before every poll.
            synchronized (session) {
                closed = session.closed;
            }
            if (closed) {
                return;
            }

            errStatus = session.poll();
            if (errStatus == 0) {
                LOG.debug("MountPoint watcher poll fired - crawling");
                // The same task instance is submitted on every poll that fires.
                core.submitTask(task);
            } else {
                // Status 3 during a stop is mapped to 1, the normal-end code, so nothing is logged
                // as an error.
                if (errStatus == 3 && session.isStopping()) {
                    // this was a request to terminate the FSM, rather than an internal error,
                    // so no real error occurred
                    errStatus = 1;
                }

                break;
            }
        }

        // 1 means the polling ended without an error
        if (errStatus != 1) {
            // If the watcher polling failed, monitoring for new volume mounting won't work anymore.
            LOG.error("MountPointMonitor failed with: {}", errStatus);
        }
    }

    synchronized MountPointSession getSession() {
        return session;
    }

    synchronized void setSession(MountPointSession session) {
        this.session = session;
    }

    synchronized Thread getThread() {
        return thread;
    }

    synchronized void setThread(Thread thread) {
        this.thread = thread;
    }
}
