package com.peltara.fsm.core;

import com.peltara.fsm.FilesystemMonitorResponseListener;
import com.peltara.fsm.core.descriptor.FsmConfig;
import com.peltara.fsm.crawl.Crawler;
import com.peltara.fsm.task.QuiesceRetryTask;
import com.peltara.fsm.util.PathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Routes each inotify event to table updates, rescans and listener callbacks. One event can carry
 * several mask bits, so the checks below run in order and more than one of them may fire.
 */
public final class EventDispatcher {

    public static final Logger logger = LoggerFactory.getLogger(EventDispatcher.class);

    public final FsmCore core;

    public final DescriptorTable table;

    /** This visitor submits filesystem objects for scanning after they're spotted. */
    public ScanVisitor visitor;

    public EventDispatcher(
            FsmCore core,
            DescriptorTable table) {
        this.core = core;
        this.table = table;

        createVisitor(core);
    }

    /** This visitor is used when first spotting a path.
     *
     * @param core The core to which the path event should be used.
     */
    public void createVisitor(FsmCore core) {
        // Both arguments are the same core, so the visitor's base core and its fsmCore field refer
        // to one object.
        this.visitor = new ScanVisitor(core, core);
    }

    /** Do basic file deletion handling (remove from data structures, etc
     * @param e The inotify event for the deleted file
     */
    public void handleDeleted(InotifyEvent e) {
        // Notify listener
        core.listener.onFileDeleted(e.path);

        // Delete path from stored data
        WatchEntry entry = table.getByPath(e.path);
        // Descendants are looked up by path prefix only when the deleted path itself had an entry.
        // Each descendant gets its own onFileDeleted before it is dropped.
        if (entry != null) {
            table.remove(entry);

            // If removing a directory, remove the children too
            List<WatchEntry> entries = table.getChildren(e.path);
            for (WatchEntry child : entries) {
                core.listener.onFileDeleted(child.path);
                table.remove(child);
            }
        }

        // If a directory was deleted, remove its path alias
        if ((e.mask & InotifyEvent.IN_ISDIR) != 0) {
            // Only directories carry a path alias. The alias map is changed under the core.inotify
            // lock, the same lock WatchManager's synchronized methods hold.
            synchronized (core.inotify) {
                core.inotify.descriptors.pathAliases.removeValue(e.path);
            }
        }
    }

    /**
     * Handle an Inotify event appropriately.
     *
     * Some actions include:
     * <ul>
     *     <li>Removing watches and stored data for ignored or unmounted paths</li>
     *     <li>Invoking rule listener callbacks</li>
     *     <li>Removing data about deleted files</li>
     *     <li>Renaming dictionary keys and path aliases to reflect path renaming (handle IN_MOVED_FROM and IN_MOVED_TO)</li>
     *     <li>Start exploring newly-created directories</li>
     * </ul>
     * @param e The event to handle.
     */
    public void handleEvent(InotifyEvent e, Set<FilePathMonitorRule> rules) {
        // Watch removed (IN_IGNORED) or filesystem unmounted (IN_UNMOUNT)
        if (e.hasMask(InotifyEvent.IN_IGNORED | InotifyEvent.IN_UNMOUNT)) {
            // IN_IGNORED or IN_UNMOUNT: drop both the table entry and the watch for the path.
            WatchEntry entry = table.getByPath(e.path);
            if (entry != null) {
                table.remove(entry);
            }
            core.inotify.removeWatch(e.path);
        }

        // Enqueue newly-"moved-from" files
        if (e.hasMask(InotifyEvent.IN_MOVED_FROM)) {
            final DescriptorTable descriptors = table;
            final String path = e.path;
            final int cookie = e.cookie;
            // A cookie already in use means an earlier MOVED_FROM never got its MOVED_TO. The
            // stale entry is logged, with its path shown only at debug level, and its cookie is
            // cleared. Clearing the cookie also drops the entry from pathMap when it holds no wd.
            WatchEntry moving = descriptors.getByCookie(cookie);
            if (moving != null) {
                Logger tableLogger = DescriptorTable.logger;
                String loggedPath = PathUtils.debugPath(tableLogger, path);
                String movingDescription = tableLogger.isDebugEnabled() ? moving.toString() : "** PATH OMITTED **";
                tableLogger.error("A MOVED_FROM event ({}, {}) happened to a file already in the moving state: {}",
                        loggedPath, cookie, movingDescription);

                descriptors.clearMovingCookie(moving);
            }

            // Put new moving object in queue
            WatchEntry data = descriptors.getByPath(path);
            // Unknown paths get a fresh entry so that the matching MOVED_TO can find it by cookie.
            if (data == null) {
                data = new WatchEntry(path);
                descriptors.addList(path, data);
            }

            data.moveCookie = cookie;
            descriptors.addMove(cookie, data);
        }

        // Rename moved files
        if (e.hasMask(InotifyEvent.IN_MOVED_TO)) {
            final DescriptorTable descriptors = table;
            WatchEntry data = descriptors.getByCookie(e.cookie);
            // With no entry for the cookie, the source was not in the table and this MOVED_TO
            // changes nothing.
            if (data != null) {
                // save information about moved file
                String oldPath = data.path;
                String newPath = e.path;

                // Clear moving out cookie for old dir.
                descriptors.clearMovingCookie(data);

                // Re-add the entry under its new path.
                WatchEntry moved = descriptors.removeByPath(oldPath);
                // clearMovingCookie may already have dropped an entry with no wd from pathMap. In
                // that case moved is null and nothing is re-added under newPath.
                if (moved != null) {
                    moved.path = newPath;
                    descriptors.addList(newPath, moved);
                }

                // Build up override for paths beneath the moved path.
                String oldPrefix = Common.normalizeDirectoryPath(oldPath);
                String newPrefix = Common.normalizeDirectoryPath(newPath);

                // Collect keys that need to change.
                List<String> changedkeys = new ArrayList<String>();
                // keys() is the live pathMap key set, so matches are collected first. Removing and
                // adding keys inside this loop would throw ConcurrentModificationException.
                for (String key : descriptors.keys()) {
                    if (key.startsWith(oldPrefix)) {
                        changedkeys.add(key);
                    }
                }

                // Collect record of new/old paths for callback invocation.
                Map<String, String> renamedPaths = new HashMap<String, String>();

                // Change all keys that need to change
                for (String oldkey : changedkeys) {
                    // Only the prefix is swapped. For example, with prefixes "/a/x/" and "/b/",
                    // the key "/a/x/f" becomes "/b/f".
                    String newkey = newPrefix + oldkey.substring(oldPrefix.length());

                    WatchEntry olddata = descriptors.removeByPath(oldkey);
                    if (olddata != null) {
                        olddata.path = newkey;
                        descriptors.addList(newkey, olddata);
                        renamedPaths.put(oldkey, newkey);
                    }
                }

                if ((e.mask & InotifyEvent.IN_ISDIR) != 0) {
                    // Rewrite path aliases
                    synchronized (core.inotify) {
                        FsmConfig cfg = core.inotify.descriptors;

                        // The moved directory keeps its wd and takes the new path. Aliases beneath
                        // it are rewritten in place below.
                        Integer oldkey = cfg.pathAliases.removeValue(oldPath);
                        if (oldkey != null) {
                            cfg.pathAliases.put(oldkey, newPath);
                        }

                        oldPrefix = Common.normalizeDirectoryPath(oldPath);
                        newPrefix = Common.normalizeDirectoryPath(newPath);

                        // Map over each item and replace the prefix.
                        for (Map.Entry<Integer, String> kv : ((Map<Integer, String>) cfg.pathAliases).entrySet()) {
                            if (kv.getValue().startsWith(oldPrefix)) {
                                kv.setValue(newPrefix + kv.getValue().substring(oldPrefix.length()));
                            }
                        }
                    }
                }

                // Invoke callbacks (individual move notifications first)
                for (Map.Entry<String, String> move : renamedPaths.entrySet()) {
                    // HashMap order, so descendant moves are reported in no fixed order. The moved
                    // path itself is always reported last.
                    core.listener.onFileMoved(move.getKey(), move.getValue());
                }

                core.listener.onFileMoved(oldPath, newPath);
            }
        }

        // Rescan files whose attributes changed.
        if (e.hasMask(InotifyEvent.IN_ATTRIB)) {
            handleAttribChange(e, rules);
        }

        // Rescan files closed after writing (not dirs).
        if (e.hasMask(InotifyEvent.IN_CLOSE_WRITE) && (e.mask & InotifyEvent.IN_ISDIR) == 0) {
            // Only files are rescanned after close-write; directory events carrying this bit are
            // skipped.
            scheduleRescan(e);
        }

        // onCloseNoWrite(String path)
        if (e.hasMask(InotifyEvent.IN_CLOSE_NOWRITE) && rules != null) {
            for (FilePathMonitorRule rule : rules) {
                if (rule.getListener() != null
                        && rule.getFileChangeNotificationType()
                        .includesAllFlags(InotifyEvent.IN_CLOSE_NOWRITE)) {
                    rule.getListener().onCloseNoWrite(e.path);
                }
            }
        }

        // onAccess(String path)
        if (e.hasMask(InotifyEvent.IN_ACCESS)) {
            String path = e.path;
            if (rules != null) {
                for (FilePathMonitorRule rule : rules) {
                    if (rule.getListener() != null
                            && rule.getFileChangeNotificationType()
                            .includesAllFlags(InotifyEvent.IN_ACCESS)) {
                        rule.getListener().onAccess(path);
                    }
                }
            }
        }

        // onDirectoryOpened(String path); onFileOpen(String path)
        if (e.hasMask(InotifyEvent.IN_OPEN)) {
            // For a directory, the method returns right after the onDirectoryOpened callbacks.
            // Delete and create handling below then never runs for that event.
            File eventFile = new File(e.path);

            if (eventFile.isDirectory()) {
                if (rules != null) {
                    for (FilePathMonitorRule rule : rules) {
                        if (rule.getListener() != null
                                && rule.getFileChangeNotificationType()
                                .includesAllFlags(InotifyEvent.IN_OPEN)) {
                            rule.getListener().onDirectoryOpened(e.path);
                        }
                    }
                }
                return;
            } else {
                if (rules != null) {
                    for (FilePathMonitorRule rule : rules) {
                        if (rule.getListener() != null
                                && rule.getFileChangeNotificationType().includesAllFlags(InotifyEvent.IN_OPEN)) {
                            rule.getListener().onFileOpen(e.path);
                        }
                    }
                }
            }
        }

        // onDelete(String path)
        if (e.hasMask(InotifyEvent.IN_DELETE) || e.hasMask(InotifyEvent.IN_DELETE_SELF)) {
            if (rules != null) {
                // A rule asking for either delete flag gets onDelete for both kinds. Rule
                // callbacks run before handleDeleted clears the table.
                for (FilePathMonitorRule rule : rules) {
                    if (rule.getListener() != null
                            && (rule.getFileChangeNotificationType().includesAllFlags(InotifyEvent.IN_DELETE)
                            || rule.getFileChangeNotificationType().includesAllFlags(
                            InotifyEvent.IN_DELETE_SELF))) {
                        rule.getListener().onDelete(e.path);
                    }
                }
            }

            handleDeleted(e);
        }

        // Initialize newly-created dirs
        if (e.hasMask(InotifyEvent.IN_CREATE)) {
            // A create on a path already in the table means the old entry is stale. It is logged
            // and removed before the new path is handled.
            if (table.getByPath(e.path) != null) {
                final WatchEntry data = table.getByPath(e.path);

                if (table.hasMovingCookie(data)) {
                    logger.warn("A create event happened on an FSM object that moved outside our watch: " + e);
                } else {
                    logger.warn("A create event happened on an FSM object in our table: " + e);
                }

                table.remove(data);
            }

            // Only created directories are crawled and watched here.
            if ((e.mask & InotifyEvent.IN_ISDIR) != 0) {
                /* Initialize newly-created dirs */
                handleDirCreated(e.path, rules);
            }
        }
    }

    /**
     * Handle a newly-created directory: notify interested rules, crawl its contents (if readable) so that
     * new paths get watched, then notify the core listener.
     *
     * @param filename The directory that was created
     */
    public void handleDirCreated(String filename, Set<FilePathMonitorRule> rules) {
        File f = new File(filename);

        // Rule listeners hear about the directory even when it cannot be read. For an unreadable
        // directory, both the crawl and the core listener call are skipped.
        if (rules != null) {
            for (FilePathMonitorRule rule : rules) {
                FilesystemMonitorResponseListener listener = rule.getListener();
                if (listener != null && rule.getFileChangeNotificationType().includesAllFlags(InotifyEvent.IN_CREATE)) {
                    listener.onDirectoryCreated(filename);
                }
            }
        }

        if (!f.canRead()) {
            return;
        }

        // Traverse files under this dir so we don't miss anything.
        Crawler c = new Crawler(visitor, rules);
        // A crawl failure is logged, and the core listener is still notified.
        try {
            c.crawlBreadth(f);
        } catch (IOException e) {
            logger.warn("Error crawling " + filename, e);
        }

        // Notify the caller as well
        core.listener.onDirectoryCreated(filename);
    }

    /** Schedule the rescan of a file path with exponential backoff.
     *
     * @param e Last-known inotify event for filesystem node.
     */
    public void scheduleRescan(InotifyEvent e) {
        String path = e.path;

        final DescriptorTable descriptors = table;
        WatchEntry data = descriptors.getByPath(path);
        // An entry that is already watched only gets its timestamp refreshed. No second timer is
        // scheduled, so repeated writes fold into the pending one.
        if (!descriptors.isWatched(data)) {
            data = null;
        }
        if (data != null) {
            // refresh the timestamp
            data.timestamp = System.currentTimeMillis();
        } else {
            // Setup new data
            data = descriptors.getByPath(path);
            if (data == null) {
                data = new WatchEntry(path);
                descriptors.addList(path, data);
            }

            // Rearm data if necessary
            if (!descriptors.isWatched(data)) {
                descriptors.addFile(data);
            }

            // Reset backoff and record the event flags.
            data.setBackoff(0);
            // Event bits accumulate in flags across events; nothing here clears them.
            data.flags |= e.mask;

            // Generate quiesce timer.
            QuiesceRetryTask timer = new QuiesceRetryTask(this.core, data.wd, e.wd);
            // After setBackoff(0) the first check runs 500 ms later.
            scheduleTimer(timer, data.delay);
        }
    }

    /** Handle file attribute changes.
     *
     * @param e Inotify event whose attributes are committed
     */
    public void handleAttribChange(InotifyEvent e, Set<FilePathMonitorRule> rules) {
        String path = e.path;

        // If the path is not being observed, we should queue it so it can be.
        if ((e.mask & InotifyEvent.IN_ISDIR) != 0) {
            boolean hasAlias;
            synchronized (core.inotify) {
                hasAlias = core.inotify.descriptors.pathAliases.containsValue(path);
            }

            // A directory with no alias is not watched yet, so it is handled like a newly created
            // one and crawled.
            if (!hasAlias) {
                handleDirCreated(path, rules);
            }
        } else {
            scheduleRescan(e);
        }

        if (rules != null) {
            for (FilePathMonitorRule rule : rules) {
                if (rule.getFileChangeNotificationType().includesAllFlags(InotifyEvent.IN_ATTRIB)
                        && rule.getListener() != null
                        && rule.getFileChangeNotificationType().includesAllFlags(InotifyEvent.IN_ATTRIB)) {
                    rule.getListener().onAttributeChange(path);
                }
            }
        }

        core.listener.onAttributeChange(path);
    }

    /* package */ void scheduleTimer(Runnable t, long delayMs) {
        try {
            // A rejected task, such as one submitted after the executor is shut down, is dropped
            // with no retry.
            core.executor.schedule(t, delayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException ignored) {
            // ignored
        }
    }

}
