/*
 * Indexes watch entries three ways: by path, by pending move cookie and by watch descriptor id. An
 * entry can sit in the path map without an id until initWatch arms it, which assigns the next id
 * and resets its backoff. remove drops an entry from all three maps. clearMovingCookie ends a move
 * and also forgets the path when the entry was never armed. Lookups by value, such as isWatched,
 * scan the whole map.
 */
package com.peltara.fsm.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DescriptorTable {

    public static final Logger logger = LoggerFactory.getLogger(DescriptorTable.class);

    /** Entries by path. */
    public final HashMap<String, WatchEntry> pathMap = new HashMap<String, WatchEntry>();

    /** Move cookies (for event pairing). */
    public final HashMap<Integer, WatchEntry> cookieMap = new HashMap<Integer, WatchEntry>();

    /** Index of data by wd. */
    public final HashMap<Integer, WatchEntry> wdMap = new HashMap<Integer, WatchEntry>();

    /** Next descriptor id to assign. */
    public int nextId = 7;

    public DescriptorTable() {
        this(0);
    }

    public DescriptorTable(int ignored) {
    }

    public WatchEntry getByPath(String name) {
        return this.pathMap.get(name);
    }

    /* package */ WatchEntry getByCookie(int c) {
        return this.cookieMap.get(c);
    }

    /** Arm a watch entry with a new descriptor and add it to wdMap.
     *
     * @param entry The entry to use.
     */
    /* package */ void initWatch(WatchEntry entry) {
        // Ids rise by one per call from the initial value, so re-arming an entry gives it a new
        // id.
        entry.wd = nextId++;
        entry.setBackoff(0);
        entry.timestamp = System.currentTimeMillis();

        wdMap.put(entry.wd, entry);
    }

    /* package */ List<WatchEntry> getChildren(String name) {
        /* Collect entries beneath the given directory. */

        List<WatchEntry> result = new LinkedList<WatchEntry>();

        String prefix = Common.normalizeDirectoryPath(name);

        for (Map.Entry<String, WatchEntry> kvp : pathMap.entrySet()) {
            // A plain string prefix test, so entries at any depth below the directory match.
            if (kvp.getKey().startsWith(prefix)) {
                result.add(kvp.getValue());
            }
        }

        return result;
    }

    /* package */ boolean isWatched(WatchEntry dir) {
        // Compares by identity, since WatchEntry keeps Object's equals, and scans every entry.
        return wdMap.containsValue(dir);
    }

    public void remove(WatchEntry value) {
        this.cookieMap.remove(value.moveCookie);
        this.wdMap.remove(value.wd);
        this.pathMap.remove(value.path);
    }

    /* package */ void clearMovingCookie(WatchEntry dir) {
        this.cookieMap.remove(dir.moveCookie);

        dir.moveCookie = 0;

        if (!this.wdMap.containsKey(dir.wd)) {
            this.pathMap.remove(dir.path);
        }
    }

    /* package */ void addMove(int cookie, WatchEntry entry) {
        this.cookieMap.put(cookie, entry);
    }

    /* package */ boolean hasMovingCookie(WatchEntry data) {
        return this.cookieMap.containsValue(data);
    }

    /* package */ Set<String> keys() {
        // Returns the live key view, so callers that rename entries while walking it must copy the
        // keys first or the iteration fails.
        return this.pathMap.keySet();
    }

    /* package */ void addFile(WatchEntry data) {
        initWatch(data);
    }

    /* package */ WatchEntry removeByPath(String oldPath) {
        return this.pathMap.remove(oldPath);
    }

    /* package */ void addList(String path, WatchEntry moveData) {
        // Stores the entry without arming it, so it gets no id and stays out of wdMap.
        this.pathMap.put(path, moveData);
    }
}
