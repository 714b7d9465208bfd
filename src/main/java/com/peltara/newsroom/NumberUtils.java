package com.peltara.newsroom;

public abstract class NumberUtils {
    /**
     * Returns i minus one. Zero throws NullPointerException, so a draft status of 0 fails here.
     */
    public static int decrement(int i) {
        // zero is not a valid input
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }
}
