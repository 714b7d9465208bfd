/*
 * Wires the filesystem scanning pieces together. One PathIdMonitor is shared by a FileScanner and
 * a FilesystemEventListener, alongside the process-wide ScanTaskExecutor and a FilesystemMonitor
 * that feeds events to the listener. start, stop and addNewPaths delegate to the monitor, and
 * stopping also cancels the pending periodic scans.
 */
package com.peltara.filesecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.commonplatform.Components;
import com.peltara.filesecurity.FilesystemConfig;
import com.peltara.filesecurity.FilesystemScanManager;
import com.peltara.filesecurity.internal.task.ScanTaskScheduler;
import com.peltara.fsm.FilesystemMonitor;

import java.util.Collection;
import java.util.List;

public final class FilesystemScanManagerImpl implements FilesystemScanManager {
    public final FilesystemMonitor monitor;

    public FilesystemScanManagerImpl(Context context, FilesystemConfig filesystemConfig) {
        PathIdMonitor pathIdMonitor = new PathIdMonitor();
        FileScanner fileScanner = new FileScanner(context, pathIdMonitor);
        // getInstance returns the executor that already exists, if any, so a second manager's
        // tasks keep using the first manager's FileScanner.
        this.monitor = new FilesystemMonitor(context, new FilesystemEventListener(fileScanner, pathIdMonitor, ScanTaskExecutor.getInstance(fileScanner, filesystemConfig, Components.from(AcronComponent.class).taskSchedulerAccessor())));
    }

    public final void addNewPaths(List<String> list) {
        this.monitor.add(list);
    }

    public final void start() {
        this.monitor.start();
    }

    public final void stop() {
        // The no-argument stop passes false as the force flag.
        stop(false);
    }

    public final void stop(boolean force) {
        this.monitor.stop(force);
        ScanTaskExecutor executor;
        // Reads the singleton under the same class lock that getInstance uses. If no executor was
        // ever created there is nothing to cancel.
        synchronized (ScanTaskExecutor.class) {
            executor = ScanTaskExecutor.instance;
        }
        if (executor != null) {
            ScanTaskScheduler scheduler = executor.scheduler;
            for (ScanTaskExecutor.ScanFrequency frequency : (Collection<ScanTaskExecutor.ScanFrequency>) scheduler.frequencies) {
                // Pending periodic tasks are cancelled by each frequency's enum name.
                scheduler.schedulerAccessor.get().safelyCancelPending(frequency.name());
            }
        }
    }
}
