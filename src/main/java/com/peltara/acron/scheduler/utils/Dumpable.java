package com.peltara.acron.scheduler.utils;

/**
 * A scheduler part that can log its state, each line under the given prefix.
 */
public interface Dumpable {
    void dump(String prefix);
}
