package com.peltara.fsm.crawl;

import com.peltara.fsm.task.MonitorCrawlTask;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * A breadth-first directory crawler which visits all readable directories reachable from a
 * starting point and emits those findings to the provided visitor.
 *
 * Directories whose nearest matching rule in the PathRuleSet is IGNORE are skipped.
 */
public final class DirectoryCrawler {

    /**
     * visited and pending live as long as the instance, so a directory is emitted at most once per
     * crawler. Entries left in pending after an interrupt are picked up by the next crawl call.
     */
    private final IFileSystemVisitor visitor;
    private final HashSet<String> visited;

    private final PathRuleSet roots;
    private final LinkedList<File> pending = new LinkedList<>();

    /**
     * Construct a crawler with a PathRuleSet to check paths against, and a visitor to handle
     * emitted findings
     *
     * @param roots pathRules specifying which paths to leave out of the crawl, may be null
     * @param visitor the visitor which will be passed crawled directories
     */
    public DirectoryCrawler(PathRuleSet roots, MonitorCrawlTask.FsmVisitor visitor) {
        this.visitor = visitor;
        this.visited = new HashSet<>();
        this.roots = roots;
    }

    /**
     * Crawl a directory, relying on the setup performed in the constructor
     *
     * @param dir directory to crawl. This is emitted to the visitor as well.
     */
    public void crawl(File dir) throws IOException {
        // Starts with dir, then takes queued directories in FIFO order until poll returns null.
        directories:
        for (; dir != null; dir = pending.poll()) {

            if (Thread.currentThread().isInterrupted()) {
                // Stop the crawl if the thread was interrupted
                break;
            }

            // Absolute paths keep visited keys and rule matching in one form.
            dir = dir.getAbsoluteFile();

            // The same directory can be queued more than once; only the first visit emits it.
            if (!dir.isDirectory() || !dir.canRead() || visited.contains(dir.getPath())) {
                continue;
            }

            // An ignored directory is never listed, so its children are never queued.
            if (roots != null && !passes(dir)) {
                // The nearest matching rule says to ignore this path
                continue;
            }

            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // On interrupt the directory is neither emitted nor marked visited, though
                    // children already queued stay in pending. The outer check then ends the
                    // crawl.
                    if (Thread.currentThread().isInterrupted()) {
                        continue directories;
                    }

                    if (file.isDirectory()) {
                        pending.offer(file);
                    }
                }
            }

            // It is marked visited only after it has been emitted.
            visitor.directory(dir, Collections.emptySet());

            visited.add(dir.getPath());

        }
    }

    /**
     * Checks the path and then each of its parents against the rules; the first one with a rule
     * decides.
     *
     * @param dir the path to check
     * @return false if the nearest matching rule is IGNORE, true otherwise (also when no rule matches)
     */
    private boolean passes(File dir) {
        String path = dir.getPath();
        int length = path.length();
        while (true) {
            for (PathRuleSet.PathRule rule : roots.rules) {
                // The length test plus regionMatches means the rule path equals this ancestor
                // exactly, so the nearest ancestor with a rule decides. The recursive flag is not
                // consulted. Example: "/dev/block" fails "/dev/block", then matches "/dev", whose
                // IGNORE returns false.
                if (rule.path.length() == length && rule.path.regionMatches(0, path, 0, length)) {
                    return rule.action != PathRuleSet.CrawlAction.IGNORE;
                }
            }
            length = parentLength(path, length);
            // Example: "/a/b" is tried at lengths 4 ("/a/b"), 2 ("/a") and 1 ("/"), then
            // parentLength returns -1.
            if (length <= 0) {
                return true;
            }
        }
    }

    /**
     * Length of the parent of the first length characters of path, or -1 if there is no parent
     */
    private static int parentLength(String path, int length) {
        char separator = PathRuleSet.SEPARATOR;
        // Skip a drive prefix such as "C:" on Windows style paths
        int prefix = separator == '\\' && length > 2 && path.charAt(1) == ':' ? 2 : 0;
        int last = length - 1;
        int index = path.lastIndexOf(separator, last);
        if (index == -1 && prefix > 0) {
            index = 2;
        }
        // A prefix ending in a separator, such as the root "/", has no parent.
        if (index == -1 || path.charAt(last) == separator) {
            return -1;
        }
        // Keep the leading separator of the root
        if (path.indexOf(separator) == index && path.charAt(prefix) == separator) {
            index++;
        }
        return index;
    }

}
