package com.peltara.fsm.core;

import com.peltara.fsm.core.descriptor.FsmConfig;
import com.peltara.fsm.util.PathUtils;
import com.google.common.util.concurrent.Uninterruptibles;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.collections4.comparators.ReverseComparator;
import org.apache.commons.collections4.trie.PatriciaTrie;

/** INotify wrapper providing several operations mainly related to adding/removing watch descriptors. */
public final class WatchManager {

    public static final Logger logger = LoggerFactory.getLogger(WatchManager.class);

    // Warning logging (because this is otherwise rarely reported).
    private static final int warningInterval = 30;

    /**
     * These counters are static, shared by all instances, and reset in stop().
     */
    public static int attemptCount = 0;
    public static int failureCount = 0;
    public static int invalidCount = 0;

    /** Watch descriptors. */
    public final FsmConfig descriptors = new FsmConfig();

    /** Whether or not to attempt to prune upon failure. */
    public boolean pruneEnabled = true;

    public final FsmCore core;

    /** Internal thread. */
    public Thread thread;

    /** Actual inotify wrapper. */
    public INotifySession session;

    public WatchManager(FsmCore core) {
        this.core = core;
    }

    /** Log a warning relating to an add watch failure reason.
     *
     * @param status The WATCH_ value corresponding to the failure condition.
     * @param path The string to log.
     */
    public static void logFailure(int status, String path) {
        // At debug level every path is logged and the counters stay unchanged. Otherwise a warning
        // fires on the 1st, 31st, 61st, and so on, failure of each kind (count % 30 == 1).
        switch (status) {
            case WatchManager.WATCH_INVALID:
                if (logger.isDebugEnabled()) {
                    logger.warn("Failed to monitor invalid path {}", path);
                } else if (++invalidCount % warningInterval == 1) {
                    logger.warn("Failed to start monitoring {} or more invalid paths.", invalidCount);
                }
                break;

            case WatchManager.WATCH_EXISTS:
                if (logger.isDebugEnabled()) {
                    logger.warn("StartWatching already contained path {}", path);
                } else if (++attemptCount % warningInterval == 1) {
                    logger.warn("Attempt to re-monitor at least {} paths.", attemptCount);
                }
                break;

            case WatchManager.WATCH_FAILED:
                if (logger.isDebugEnabled()) {
                    logger.warn("Failed to start monitoring {}", path);
                } else if (++failureCount % warningInterval == 1) {
                    logger.warn("Failed to start monitoring {} or more paths.", failureCount);
                }
                break;
        }
    }

    /** Adds a watch for all of the supported event types. See addWatchFlags().
     *
     * @param key Path to be watched.
     */
    public synchronized int addWatch(String key) {
        return addWatchFlags(key, true, new FileChangeNotificationType(InotifyEvent.IN_MODIFY | InotifyEvent.IN_ATTRIB
                | InotifyEvent.IN_CLOSE_WRITE | InotifyEvent.IN_MOVED_FROM | InotifyEvent.IN_MOVED_TO
                | InotifyEvent.IN_CREATE));
    }

    /** Add a watch descriptor. Note that the pruneEnabled flag indicates whether or not even to attempt pruning. This
     * starts as true, but is cleared when no descriptors can be pruned.
     *
     * @param key Absolute path representing directory to add.
     * @param retryAfterPrune If true, prune descriptors and retry once when adding the watch fails.
     * @param flags INotify event flags to use.
     * @return One of the WATCH_ values.
     */
    public int addWatchFlags(String key, boolean retryAfterPrune, FileChangeNotificationType flags) {
        // A missing session and a stopped one both report WATCH_UNAVAILABLE before any check on
        // the path.
        Session current = this.session;
        if (current == null) {
            return WatchManager.WATCH_UNAVAILABLE;
        }
        boolean stopped;
        synchronized (current) {
            stopped = current.stopped;
        }
        if (stopped) {
            return WatchManager.WATCH_UNAVAILABLE;
        }

        if (key == null) {
            return WatchManager.WATCH_INVALID;
        }

        // A path with an alias is never watched twice. To change its flags, callers must call
        // removeWatch first.
        if (descriptors.pathAliases.containsValue(key)) {
            logFailure(WatchManager.WATCH_EXISTS, key);
            return WatchManager.WATCH_EXISTS;
        }

        int f = flags.getFlags();

        int inotifyDescriptor = ((INotifySession) current).addWatch(key, f);

        // the watch could not be added
        if (inotifyDescriptor == -1) {
            // no point trying to add files we know don't exist; don't wait for them to show.
            if (!new File(key).exists()) {
                // Missing paths fail as WATCH_INVALID without any pruning.
                logFailure(WatchManager.WATCH_INVALID, key);
                return WatchManager.WATCH_INVALID;
            }

            // The retry below passes false, so pruning happens at most once per call and the
            // recursion ends.
            if (retryAfterPrune) {
                boolean prune = pruneEnabled;
                if (prune) {
                    if (prune) {
                        FsmConfig config = this.descriptors;
                        String prefix = config.storagePrefix;
                        // Pruning frees watches to make room. Watched paths under prunePrefix go
                        // into a trie keyed by directory form.
                        PatriciaTrie<Object> trie = new PatriciaTrie<Object>();
                        for (String watched : config.pathAliases.values()) {
                            if (watched.startsWith(prefix)) {
                                trie.put(Common.normalizeDirectoryPath(watched), null);
                            }
                        }

                        List<String> targets;
                        if (trie.size() == 0) {
                            targets = new LinkedList<String>();
                        } else {
                            // Candidate directories keyed by their share of watched paths, largest share first.
                            TreeMap<Float, String> candidates = new TreeMap<Float, String>(new ReverseComparator<Float>());
                            // Keys are walked from last to first. Directories shallower than
                            // minPruneDepth, or starting with an already chosen candidate, are
                            // skipped.
                            for (String dir = trie.lastKey(); dir != null; dir = trie.previousKey(dir)) {
                                if (dir.startsWith(config.storagePrefix) && PathUtils.countSeparators(dir) >= config.depthLimit) {
                                    boolean covered = false;
                                    for (String chosen : candidates.values()) {
                                        if (dir.startsWith(chosen)) {
                                            covered = true;
                                            break;
                                        }
                                    }
                                    if (!covered) {
                                        // share is the percent of all aliases that lie under dir.
                                        // For example, 50 of 200 aliases gives 25.0.
                                        float share = trie.prefixMap(dir).size() * 1.0F / config.pathAliases.size() * 100.0F;
                                        if (share >= config.threshold) {
                                            // The TreeMap is reverse-ordered, so firstKey is the
                                            // largest share. An equal share replaces the directory
                                            // stored earlier.
                                            candidates.put(share, dir);
                                        }
                                    }
                                }
                            }

                            ArrayList<String> found = new ArrayList<String>();
                            targets = found;
                            if (candidates.size() > 0) {
                                // Only the top candidate's subtree is pruned, with each path
                                // turned back from directory form.
                                for (String prunePath : trie.prefixMap(candidates.get(candidates.firstKey())).keySet()) {
                                    found.add(Common.denormalizeDirectoryPath(prunePath));
                                }
                            }
                        }

                        if (targets.size() == 0) {
                            logger.warn("Not able to prune any descriptors; disabling");
                            // Once nothing can be pruned, pruning stays off for this manager.
                            pruneEnabled = false;
                        } else {
                            // notify the core, which keeps track of the wds to re-add after the prune.
                            for (String rpath : targets) {
                                // Each pruned path is handed to the core to be re-added later.
                                removeWatch(rpath);
                                core.scheduleDebouncedPath(rpath);
                            }
                        }
                    }

                    // try again after trying to remove needed items.
                    return addWatchFlags(key, false, flags);
                }
            }

            logFailure(WatchManager.WATCH_FAILED, key);
            return WatchManager.WATCH_FAILED;
        }

        PathUtils.debugPath(logger, key);

        // Aliases map the kernel wd to the path exactly as given, while removeWatch looks paths up
        // in absolute form.
        descriptors.pathAliases.put(inotifyDescriptor, key);

        return WatchManager.WATCH_OK;
    }

    /** Ends the processing thread used for handling events. */
    public synchronized void stop() {
        // considered stopped
        if (this.session == null || this.session.isStopped()) {
            return;
        }

        // clean up data
        this.descriptors.pathAliases.clear();

        // stop reading events
        this.session.stop();

        // reset warning state.
        attemptCount = 0;
        failureCount = 0;
        invalidCount = 0;

        // The session is stopped before the reader thread is joined, and closed only after the
        // join. An interrupt does not end the wait; it is restored once the thread has ended.
        if (this.thread != null) {
            Uninterruptibles.joinUninterruptibly(this.thread);
            if (Thread.currentThread().isInterrupted()) {
                logger.warn("Interrupted while waiting for Inotify thread to complete");
            }

            this.thread = null;
        }

        // clean up resources.
        this.session.close();
        this.session = null;
    }

    /**
     * Remove a watch descriptor.  The informal contract of this function is such that it will log an error if it
     * fails to find a watch descriptor.
     *
     * @param key Path of the dir to remove.
     */
    public synchronized void removeWatch(String key) {
        if (this.session == null || this.session.isStopped()) {
            return;
        }

        String absolutePath = new File(key).getAbsolutePath();
        Integer inotifyDescriptor = descriptors.pathAliases.getKey(absolutePath);

        if (inotifyDescriptor == null) {
            logger.warn("No watch descriptor for '{}'", PathUtils.debugPath(logger, absolutePath));
        } else {
            // Rules for the wd are dropped first. The alias is removed even when the kernel
            // removal then fails; that failure is only logged.
            if (core != null && inotifyDescriptor != -1) {
                core.removeRules(inotifyDescriptor);
            }

            descriptors.pathAliases.remove(inotifyDescriptor);

            int e = this.session.removeWatch(inotifyDescriptor);
            if (e != 0) {
                logger.warn("Failed to stop watching '{}'", PathUtils.debugPath(logger, absolutePath));
            } else {
                PathUtils.debugPath(logger, key);
            }
        }
    }

    // Flags for status return in addWatch.
    /* package */ final static int WATCH_OK = 1;
    /* package */ final static int WATCH_UNAVAILABLE = 2; // No session, or the session was stopped.
    /* package */ final static int WATCH_INVALID = 3;
    /* package */ final static int WATCH_EXISTS = 4;
    /* package */ final static int WATCH_FAILED = 5; // The caller may want to add the path again later.
}
