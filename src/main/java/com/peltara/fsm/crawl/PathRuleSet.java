package com.peltara.fsm.crawl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A set of PathRules, used by the FS crawler. The primary purpose of this class is
 * #addRule(String, CrawlAction, boolean), which constructs and conditionally inserts PathRules,
 * providing a little sugar on top of the PathRule class by itself.
 *
 * See MountScanner#scan() for where this class is populated.
 */
@SuppressWarnings("WeakerAccess")
public final class PathRuleSet implements Iterable<PathRuleSet.PathRule> {
    public final ArrayList<PathRuleSet.PathRule> rules;
    static final char SEPARATOR = File.separatorChar;

    public PathRuleSet() {
        rules = new ArrayList<>();
    }

    /**
     * Duplicates are detected by path only, so the first rule added for a path wins and later ones
     * are dropped whatever their action.
     */
    public void addRule(String path, PathRuleSet.CrawlAction action, boolean recursive) {
        PathRuleSet.PathRule pr = new PathRuleSet.PathRule(path, action, recursive);
        if (!rules.contains(pr)) {
            rules.add(new PathRuleSet.PathRule(path, action, recursive));
            // Resorted after each insert, longest path first. The sort is stable, so equal-length
            // rules keep insertion order.
            Collections.sort(rules);
        }
    }

    public Iterator<PathRuleSet.PathRule> iterator() {
        return rules.iterator();
    }

    public String toString() {
        return rules.toString();
    }

    /**
     * Represents a crawl action for a given path: scan it or ignore it
     */
    public enum CrawlAction {
        IGNORE,
        SCAN
    }

    /**
     * Container for path/action/recursive-flag tuples, used by the DirectoryCrawler
     *
     * Note that these are sort-able, with the natural ordering prioritizing "longer" paths
     * (rules with more specificity)
     */
    public static final class PathRule implements Comparable {
        public final String path;

        public final CrawlAction action;

        public final boolean recursive;

        public PathRule(String path, CrawlAction action, boolean recursive) {
            this.path = path;
            this.action = action;
            this.recursive = recursive;
        }

        @Override
        public int compareTo(Object o) {
            // Longer paths sort first. Different paths of equal length compare as 0.
            return ((PathRule) o).path.length() - this.path.length();
        }


        /**
         * Equality is indicated by their path being the same
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof PathRule && ((PathRule) obj).path.equals(this.path);
        }

        @Override
        public int hashCode() {
            // Uses only path, matching equals.
            return this.path.hashCode() * 31;
        }

        @Override
        public String toString() {
            // Example: "/dev:IGNORE", or "/x:SCAN:nonrec" for a non-recursive rule.
            return String.format("%s:%s%s", this.path, this.action, this.recursive ? "" : ":nonrec");
        }
    }
}
