package com.peltara.fsm.task;

import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.core.FsmCore.CoreOptions;
import com.peltara.fsm.core.WatchManager;
import com.peltara.fsm.crawl.DirectoryCrawler;
import com.peltara.fsm.crawl.IFileSystemVisitor;
import com.peltara.fsm.crawl.MountScanner;
import com.peltara.fsm.crawl.PathRuleSet;
import com.peltara.fsm.crawl.PathRuleSet.CrawlAction;
import com.peltara.fsm.crawl.PathRuleSet.PathRule;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/**
 * Scans the monitored path list and watches the directories it yields.
 */
public final class MonitorCrawlTask extends FsmTask {
	public static final Logger logger = LoggerFactory.getLogger(MonitorCrawlTask.class);
	public final MountScanner pathSource;
	public final FsmVisitor visitor;
	public PathRuleSet lastCrawl;

    /**
     * Creates the crawl task based on the specified configuration options. Always uses
     * a MountScanner implementation for path source.
     * @param core     FsmCore implementation.
     * @param options  Configuration options for this core.
     */
	public MonitorCrawlTask(FsmCore core, CoreOptions options) {
		this(core, new MountScanner(options), new FsmVisitor(core));
	}
	
	/**
	 * Creates a MonitorCrawlTask from the specified implementations.
	 * @param core        FsmCore implementation.
	 * @param pathSource  Path source for this crawl.
	 * @param visitor     Visitor that adds watches for crawled directories.
	 */
	public MonitorCrawlTask(FsmCore core, MountScanner pathSource, FsmVisitor visitor) {
        super(core);
        this.pathSource = pathSource;
        this.visitor = visitor;
        lastCrawl = null;
	}
	
    /**
     * Applies a new crawl result and skips paths the previous result already covers. lastCrawl is
     * replaced before the loop, so the crawler gets the new rules and the next call compares
     * against them. Returns early once the thread is interrupted.
     */
    public final void applyCrawl(PathRuleSet rules) {
        final PathRuleSet lastCrawl = this.lastCrawl;
        this.lastCrawl = rules;
        
        for (PathRule rule : rules.rules) {
        	if (Thread.currentThread().isInterrupted()) return;
        	// Only SCAN rules produce watches.
        	if (rule.action != CrawlAction.SCAN) continue;
        	PathRule parent = null;
        	if (lastCrawl != null) {
	        	final String parentPath = rule.path;
	        	// Linear search of the previous crawl for a rule with the same path; the first
	        	// match wins.
	        	for (int i = 0; i < lastCrawl.rules.size(); i++) {
	        		PathRule p = lastCrawl.rules.get(i);
	        		if (p.path.equals(parentPath)) {
	        			parent = p;
	        			break;
	        		}
	        	}
        	}
        	
        	// Skipped when the path was in the previous crawl with any action but IGNORE and that
        	// rule was at least as deep. A recursive old rule covers either kind; a flat old rule
        	// covers only a flat new one. Going from flat to recursive crawls again.
        	if (parent != null && parent.action != CrawlAction.IGNORE && (parent.recursive || !rule.recursive)) continue; // No need for new rules.
        	final File entry = new File(rule.path);
        	final boolean recursive = rule.recursive;

            // Choose a crawler based on recursive or not.
            if (entry.isDirectory()) {
                // Paths that are not directories get no watch. Recursive rules crawl the whole
                // tree; flat rules watch only the directory, with an empty rule set.
                if (recursive) {
                    final File absPath = entry.getAbsoluteFile();
                    // Interruption skips the crawl, and the check at the top of the loop then
                    // returns.
                    if (Thread.currentThread().isInterrupted()) continue;
                    try {
                        new DirectoryCrawler(this.lastCrawl, visitor).crawl(absPath);
                    } catch (IOException e) {
                        // A failed crawl only loses this path; the remaining rules are still
                        // applied.
                        logger.warn("Error crawling " + absPath, e);
                    }
                } else {
                    visitor.directory(entry, Collections.<FilePathMonitorRule>emptySet());
                }
            }
        }
    }
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		if (!super.equals(obj)) return false;
		MonitorCrawlTask that = (MonitorCrawlTask) obj;
		if (visitor != null ? !visitor.equals(that.visitor) : that.visitor != null) return false;
		if (pathSource != null ? !pathSource.equals(that.pathSource) : that.pathSource != null) return false;
    	// lastCrawl changes on every applyCrawl, so equality and hash code change after each run.
    	return (lastCrawl != null) ? lastCrawl.equals(that.lastCrawl) : that.lastCrawl == null;
	}

	@Override
	public final int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (visitor != null ? visitor.hashCode() : 0);
    	result = 31 * result + (pathSource != null ? pathSource.hashCode() : 0);
    	result = 31 * result + (lastCrawl != null ? lastCrawl.hashCode() : 0);
		return result;
	}
	
	@Override
    public final void run() {
    	// onMonitorCrawlFinished fires whether the scan succeeds, throws or is interrupted.
    	try {
    		final PathRuleSet rules = pathSource.scan();
    		applyCrawl(rules);
    	} catch (final Throwable t) {
    		logger.error("Unexpected failure of FSM monitoring path list", t);
    	} finally {
    		// Perform any required common operations (required).
    		core.listener.onMonitorCrawlFinished();
    	}
    }

	/**
	 * Visitor that adds watches for visited directories.
	 */
	public static final class FsmVisitor implements IFileSystemVisitor {
		public final FsmCore core;

		public FsmVisitor(FsmCore core) {
			this.core = core;
		}
		
	    /**
	     * Creates a watch for the visited directory and associates the rules with it. If the watch
	     * cannot be added now, the path is queued for later.
	     * @param path   Path to the directory that is being visited.
	     * @param rules  Set of rules associated with this directory.
	     */
		@Override
		public final void directory(File path, Set rules) {
			final String pathString = path.getAbsolutePath();
			
			final WatchManager inotify = core.inotify;
			final int status = inotify.addWatch(pathString);
			// Only status 5 defers. For any other status the descriptor is looked up, and a path
			// with no descriptor gets its rules under -1.
			if (status == 5) {
				// A status of 5 defers the path to the debounced queue.
				core.scheduleDebouncedPath(pathString);
			} else {
				Integer descriptor = inotify.descriptors.pathAliases.getKey(pathString);
				core.addRules(descriptor == null ? -1 : descriptor.intValue(), rules);
			}
		}

		/**
		 * Does nothing.
		 */
		@Override
		public final void file(File path, Set rules) {
		}
	}
}
