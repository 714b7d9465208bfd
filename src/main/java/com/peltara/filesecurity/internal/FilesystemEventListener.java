/*
 * Receives filesystem monitor events and turns them into scans and bookkeeping. New and quiesced
 * files go straight to FileScanner.scanPath. Deletions and moves keep the shared PathIdMonitor,
 * the SecurityDB, the warning queue and the scanner's recent-path cache in step. Directories the
 * monitor fails to watch are handed to each periodic ScanTask, and the periodic scans are
 * scheduled. Each unknown filesystem type is logged once, within a bounded set.
 */
package com.peltara.filesecurity.internal;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.FileUtils;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.warning.WarningThreatQueue;
import com.peltara.filesecurity.internal.task.ScanTask;
import com.peltara.filesecurity.internal.task.ScanTaskScheduler;
import com.peltara.fsm.FilesystemMonitorListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class FilesystemEventListener implements FilesystemMonitorListener {
    public static final Logger logger = LoggerFactory.getLogger(FilesystemEventListener.class);
    public final PathIdMonitor pathMonitor;
    /**
     * Filesystem types already reported. reportUnknownFilesystem keeps it to at most 100 entries.
     */
    public final HashSet<String> reportedFilesystems = new HashSet<>(1);
    public final FileScanner scanner;
    public final ScanTaskExecutor taskExecutor;

    public FilesystemEventListener(FileScanner fileScanner, PathIdMonitor pathIdMonitor, ScanTaskExecutor scanTaskExecutor) {
        this.scanner = fileScanner;
        this.pathMonitor = pathIdMonitor;
        this.taskExecutor = scanTaskExecutor;
    }

    public final void onNewFileFound(String path) {
        this.scanner.scanPath(path);
    }

    public final void onAttributeChange(String path) {
        if (path != null && path.startsWith("/system")) {
            logger.getClass();
        }
    }

    public final void onDirectoryCreated(String path) {
    }

    public final void onFileDeleted(String path) {
        PathIdMonitor monitor = this.pathMonitor;
        // Locks the monitor object itself, the same lock its synchronized methods use, so this
        // direct map access cannot interleave with getPathId.
        synchronized (monitor) {
            monitor.pathIds.removeValue(path);
        }
        SecurityDB.getInstance().onFileDelete(path);
        // Dropping the cache entry means a new file later created at this path is examined instead
        // of skipped.
        this.scanner.recentPathCache.pathTimestamps.remove(path);
    }

    public final void onFileMoved(String fromPath, String toPath) {
        PathIdMonitor monitor = this.pathMonitor;
        boolean untracked;
        synchronized (monitor) {
            // re-key the moved path and every tracked path below it
            LinkedList<String> movedPaths = new LinkedList<>();
            File movedFile = new File(fromPath);
            if (monitor.pathIds.containsValue(fromPath)) {
                movedPaths.add(fromPath);
            }
            // Paths are collected into a list first, because changing pathIds while iterating its
            // values view would break the iteration.
            for (String trackedPath : (Set<String>) monitor.pathIds.values()) {
                if (FileUtils.isAncestor(movedFile, new File(trackedPath))) {
                    movedPaths.add(trackedPath);
                }
            }
            // Ids stay the same while paths change. Moving /a to /b turns tracked /a/x into /b/x
            // under the same id, so getCurrentPath for that id returns the new path.
            for (String oldPath : movedPaths) {
                String newPath = FileUtils.getNewPathGivenMovedAncestor(oldPath, fromPath, toPath);
                Long pathId = (Long) monitor.pathIds.removeValue(oldPath);
                monitor.pathIds.put(pathId, newPath);
            }
            // The destination is scanned as a new file only when nothing at or under the old path
            // was tracked.
            untracked = movedPaths.isEmpty();
        }
        SecurityDB.getInstance().onFileMove(fromPath, toPath);
        WarningThreatQueue.getInstance().onFileMove(fromPath, toPath);
        // The old path's cache entry is dropped so a file later placed there is not skipped.
        this.scanner.recentPathCache.pathTimestamps.remove(fromPath);
        if (untracked) {
            this.scanner.scanPath(toPath);
        }
    }

    public final void onMonitorCrawlFinished() {
    }

    public final void onMonitorCrawlStarted(List list) {
        if (list == null) {
            logger.warn("Received null root paths for monitor crawl");
        }
    }

    public final void onErrorExit() {
    }

    public final void onFailedToWatch(Collection collection) {
        Collections.unmodifiableCollection(collection);
        ScanTaskExecutor executor = this.taskExecutor;
        Objects.toString(collection);
        // Each periodic task also takes on the directories that could not be watched.
        for (ScanTask task : executor.tasks) {
            task.addDirectories(collection);
        }
        ScanTaskScheduler scheduler = executor.scheduler;
        // reschedule every periodic scan that is not already pending
        for (ScanTaskExecutor.ScanFrequency frequency : (Collection<ScanTaskExecutor.ScanFrequency>) scheduler.frequencies) {
            TaskInfo taskInfo = ScanTaskScheduler.taskInfoFor(frequency);
            if (!scheduler.schedulerAccessor.get().isPendingTask(taskInfo)) {
                scheduler.schedulerAccessor.get().schedule(taskInfo);
            }
        }
    }

    public final void onFileQuiesced(String path) {
        this.scanner.scanPath(path);
    }

    public final void reportUnknownFilesystem(String type) {
        if (!this.reportedFilesystems.contains(type)) {
            // Once 100 distinct types are stored, the set is emptied before the new type is added.
            // Memory stays bounded, but warnings repeat for types seen earlier.
            if (this.reportedFilesystems.size() >= 100) {
                logger.error("Resetting cache. Max unique filesystems already cached " + this.reportedFilesystems);
                this.reportedFilesystems.clear();
            }
            this.reportedFilesystems.add(type);
            logger.warn("Unknown filesystem found, type=" + type);
        }
    }
}
