package com.peltara.fsm.task;

import com.peltara.fsm.core.FileSystemVisitorBase;
import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.crawl.Crawler;
import com.peltara.fsm.crawl.PathRuleSet;
import com.peltara.fsm.crawl.PathRuleSet.CrawlAction;
import com.peltara.policymanager.FileNotifyRecursionLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Performs a crawl of a rule's path to determine all of the paths that need to be registered.
 */
public final class RuleCrawlTask extends FsmTask {
    public static final Logger logger = LoggerFactory.getLogger(RuleCrawlTask.class);

    /**
     * Holds only this task's rule and is passed to every visitor call.
     */
    public final HashSet<FilePathMonitorRule> ruleSet;
    public final PathRuleSet crawlResult;
	public final FilePathMonitorRule rule;
	public final FileNotifyRecursionLevel recursionLevel;
	public FileSystemVisitorBase visitor;
	
	/**
     * Creates a RuleCrawlTask.
     * @param core  FsmCore to act on.
     * @param rule  Associated rule.
     */
	public RuleCrawlTask(FsmCore core, FilePathMonitorRule rule) {
		super(core);
		this.rule = rule;
		this.ruleSet = new HashSet<FilePathMonitorRule>();
		ruleSet.add(rule);
        this.crawlResult = new PathRuleSet();
        // A null rule defaults to FULL_RECURSION.
        this.recursionLevel = rule != null ? rule.getRecursionLevel() : FileNotifyRecursionLevel.FULL_RECURSION;
        createVisitor(core);
	}

	/**
     * Creates a visitor that adds visited directories, and files when the recursion level is
     * NOTIFY_ON_FILE, to the watch list.
     * @param core  FsmCore to act on.
     */
    public final void createVisitor(final FsmCore core) {
        // The anonymous visitor reads recursionLevel from this task, so recursionLevel must be set
        // before this is called, as the constructor does.
        this.visitor = new FileSystemVisitorBase(core) {
			/**
             * Watches the visited directory.
             * @param path   Path to the directory that is being visited.
             * @param rules  Set of rules associated with this directory.
             */
            @Override
            public final void directory(final File path, final Set rules) {
                watchPath(path.getAbsolutePath(), rules);
            }

            /**
             * Watches the visited file if the recursion level is NOTIFY_ON_FILE.
             * @param path   File containing the path to the file.
             * @param rules  List of rules matching the parent path.
             */
            @Override
            public final void file(final File path, final Set rules) {
                // At any other level, files are visited but not watched.
                if (recursionLevel == FileNotifyRecursionLevel.NOTIFY_ON_FILE)
                    watchPath(path.getAbsolutePath(), rules);
            }
        };
    }


    /**
     * Runs a crawl on the rule's path.
     */
    @Override
    public final void run() {
    	try {
    		final File path = new File(rule.getPath());
            // Files and missing paths go to file(), so they are watched only at NOTIFY_ON_FILE.
            if (!path.isDirectory()) {
                // Short circuit path attribute changes as no crawl is necessary for this path.
            	visitor.file(path, ruleSet);
                return;
            }

            // Choose a crawler based on the recursion level. "NO_RECURSION" watches only this
            // directory. Any other mapping is a full recursive crawl.
            if (recursionLevel == FileNotifyRecursionLevel.NO_RECURSION) {
            	visitor.watchPath(path.getAbsolutePath(), ruleSet);
            } else {
                final File absoluteFile = path.getAbsoluteFile();
                try {
                	// The root is recorded as a recursive SCAN before crawling, so it stays in
                	// crawlResult even if the crawl fails.
                	crawlResult.addRule(absoluteFile.getPath(), CrawlAction.SCAN, true);
                	// Breadth-first crawl that hands every visited path the single-rule set.
                	new Crawler(visitor, ruleSet).crawlBreadth(absoluteFile);
				} catch (IOException e) {
					// I/O errors are logged; the finally block still reports the crawl as
					// finished.
					logger.warn("Error crawling " + absoluteFile, e);
				}
            }
    	} catch (final Throwable t) {
    		// Anything else, including a failing getPath, is logged here rather than thrown.
    		logger.error("Unexpected failure from FSM crawling the directory", t);
    	} finally {
    		// Invoke normal operations (required regardless of success/failure)
    		core.listener.onMonitorCrawlFinished();
    	}
    }
    
}
