/*
 * Shared state for debounced paths: the path set, its lock and the scheduled flag.
 */
package com.peltara.fsm.core;

import java.util.TreeSet;

public final class PendingPathState {
    public final TreeSet paths = new TreeSet();
    public final Object lock = new Object();

    public boolean scheduled = false;
}
