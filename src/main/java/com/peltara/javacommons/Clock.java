package com.peltara.javacommons;

/**
 * The wall clock behind an object, so it can be replaced in tests.
 */
public class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
