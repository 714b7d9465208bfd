/*
 * Owns at most one FsmCore at a time and drives its lifecycle. add, start and stop are
 * synchronized on the monitor, so the core field is replaced and read under one lock. Starting
 * always stops any current core without waiting, builds a fresh one, and queues an
 * InitializeFsmTask with the given rules or null. Adding rules to a running core queues an
 * AddPathsTask instead.
 */
package com.peltara.fsm;

import android.content.Context;

import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.task.AddPathsTask;
import com.peltara.fsm.task.InitializeFsmTask;

import java.util.List;

public class FilesystemMonitor {

    public final Context context;

    public FsmCore core;
    public final FilesystemMonitorListener listener;

    public FilesystemMonitor(Context context, FilesystemMonitorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Starts the file system monitor if not yet started, otherwise add the paths specified
     * by the rules list to the monitor */
    public synchronized void add(List rules) {
        FsmCore instance = this.core;
        if (instance == null) {
            start(rules);
        } else {
            // A core whose executor has shut down is never reused here; only start builds a new
            // one.
            if (instance.executor.isShutdown()) {
                throw new IllegalStateException("Cannot recycle FsmCore instance");
            }
            instance.submitTask(new AddPathsTask(instance, rules));
        }
    }

    /**
     * Creates a new FsmCore instance.
     */
    public FsmCore getNewFsmCore() {
        return new FsmCore(this.context, this.listener);
    }

    public synchronized void start() {
        // stop() is the non-graceful stop, so tasks of the old core are cancelled rather than
        // awaited.
        this.stop();
        FsmCore instance = getNewFsmCore();
        this.core = instance;
        if (instance.executor.isShutdown()) {
            throw new IllegalStateException("Cannot recycle FsmCore instance");
        }
        instance.submitTask(new InitializeFsmTask(instance, null));
    }

    public synchronized void start(List rules) {
        this.stop(false);
        FsmCore instance = getNewFsmCore();
        this.core = instance;
        if (instance.executor.isShutdown()) {
            throw new IllegalStateException("Cannot recycle FsmCore instance");
        }
        instance.submitTask(new InitializeFsmTask(instance, rules));
    }

    public synchronized void stop() {
        this.stop(false);
    }

    public synchronized void stop(boolean graceful) {
        FsmCore instance = this.core;
        if (instance != null) {
            instance.shutdown(graceful);
            // Cleared after shutdown so that a later add starts a fresh core.
            this.core = null;
        }
    }
}
