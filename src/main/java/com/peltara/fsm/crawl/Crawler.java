package com.peltara.fsm.crawl;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Walks a directory tree breadth first and hands the visitor each directory, then the files in it,
 * each with the set the crawl was given (its monitor rules, or none).
 */
public class Crawler {
    public final IFileSystemVisitor visitor;
    public final Set rules;

    public Crawler(IFileSystemVisitor visitor) {
        this(visitor, Collections.emptySet());
    }

    public Crawler(IFileSystemVisitor visitor, Set rules) {
        this.visitor = visitor;
        this.rules = rules;
    }

    /**
     * Crawls root level by level. A directory is visited once (by its canonical path), so links
     * cannot make the walk loop; an unreadable directory is visited but not listed. The walk stops
     * when the thread is interrupted. A root that is a file is handed to the visitor as a file.
     */
    public void crawlBreadth(File root) throws IOException {
        if (!root.isDirectory()) {
            visitor.file(root, rules);
            return;
        }
        LinkedList<File> pending = new LinkedList<>();
        Set<String> visited = new HashSet<>();
        pending.add(root);
        while (!pending.isEmpty() && !Thread.currentThread().isInterrupted()) {
            File dir = pending.poll();
            if (!visited.add(dir.getCanonicalPath())) {
                continue;
            }
            visitor.directory(dir, rules);
            File[] children = dir.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    pending.add(child);
                } else {
                    visitor.file(child, rules);
                }
            }
        }
    }
}
