package com.peltara.fsm.core;

import com.peltara.fsm.crawl.IFileSystemVisitor;
import com.peltara.fsm.util.PathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Set;

/** Visitor which will update the local state for dispatching inotify events.
 */
public abstract class FileSystemVisitorBase implements IFileSystemVisitor {

    public static final Logger logger = LoggerFactory.getLogger(FileSystemVisitorBase.class);

    public final FsmCore core;

    public FileSystemVisitorBase(FsmCore c) {
        this.core = c;
    }

    public final void watchPath(String key, Set<FilePathMonitorRule> rules) {

        PathUtils.debugPath(logger, key);
        FileChangeNotificationType flags = FilePathMonitorRule.combineNotifyPathLevels(rules);

        // If the path is already watched with the same or a broader notification level, just add the rules,
        // else re-register the path with the combined notification levels

        WatchManager inotify = core.inotify;
        Integer existingWd = inotify.descriptors.pathAliases.getKey(key);
        int wd = existingWd == null ? -1 : existingWd;
        // The path already has a wd. The rules stored for it decide whether its notification level
        // is enough.
        if (wd != -1) {
            // get path's existing notify level

            Set<FilePathMonitorRule> existingRules = core.getRules(wd);
            FileChangeNotificationType existingRulesFlags;

            // A wd with no stored rules is treated as watching the full default flag set.
            if(existingRules == null) {
                //we've got back an anonymous path watch rule that was added directly to inotify
                //so use a full-level notification type here
                existingRulesFlags = new FileChangeNotificationType(InotifyEvent.IN_MODIFY | InotifyEvent.IN_ATTRIB
                        | InotifyEvent.IN_CLOSE_WRITE | InotifyEvent.IN_MOVED_FROM | InotifyEvent.IN_MOVED_TO
                        | InotifyEvent.IN_CREATE);
                existingRules = new HashSet<FilePathMonitorRule>();
            } else {
                existingRulesFlags = FilePathMonitorRule.combineNotifyPathLevels(existingRules);
            }

            int comparisonResult = FileChangeNotificationType.isEitherSetInclusive(existingRulesFlags.getFlags(), flags.getFlags());
            // Results 0 and 1 keep the current watch and only add the new rules.
            if (comparisonResult == 0
                    || comparisonResult == 1) {
                Integer currentWd = inotify.descriptors.pathAliases.getKey(key);
                core.addRules(currentWd != null ? currentWd : -1, rules);
                return;
            } else {//we need to re-register the path with a more granular flags set
                // The old watch has to go first, because addWatchFlags returns WATCH_EXISTS while
                // the path still has an alias. The new watch then carries the union of old and new
                // rules.
                inotify.removeWatch(key);

                existingRules.addAll(rules);

                flags = FilePathMonitorRule.combineNotifyPathLevels(existingRules);
                rules = existingRules; //since we are re-adding everything, we need to re-add the add'l rules
            }
        }

        int status;

        // Zero flags fall back to addWatch with its full default set.
        if (flags.getFlags() == 0) { // default
            status = inotify.addWatch(key);
        } else {
            synchronized (inotify) {
                status = inotify.addWatchFlags(key, true, flags);
            }
        }

        // A failed watch is handed to the core to retry later. Any other status registers the
        // rules, under -1 when the path got no alias.
        if (status == WatchManager.WATCH_FAILED) {
            core.scheduleDebouncedPath(key);
        } else {
            Integer currentWd = inotify.descriptors.pathAliases.getKey(key);
            core.addRules(currentWd != null ? currentWd : -1, rules);
        }
    }
}
