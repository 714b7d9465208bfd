package com.peltara.fsm.core;

/**
 * Meta-data about a path. describing the following:
 * <ul>
 *   <li>Attempts: The number of attempts to rearm a traversal</li>
 *   <li>Timestamp: Last time a traversal was armed.</li>
 *   <li>Move cookie: inotify cookie for move watching.</li>
 *   <li>Absolute path (useful for moving)</li>
 * </ul>
 */
public final class WatchEntry {
    public int wd;

    public int attempts;

    public long timestamp;

    public int moveCookie;

    public String path;

    public int flags = 0;

    public long delay;

    public WatchEntry(String path) {
        this.path = path;

        setBackoff(0);
    }

    public void setBackoff(int attempts) {
        this.attempts = attempts;
        // The delay in ms doubles with each attempt and is capped at 10 s. For example: 0 gives
        // 500, 1 gives 1000, 3 gives 4000, and 5 or more gives 500 * 20 = 10000.
        this.delay = attempts > 0 ? (500 * Math.min((int) Math.pow(2, attempts), 20)) : 500;
    }

    @Override
    public String toString() {
        return String.format("('%s', m = %s, q= %s, t = %s)", path, moveCookie, wd, timestamp);
    }
}
