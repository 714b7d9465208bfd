package com.peltara.acquisition;

public abstract class IndexUtil {

    /**
     * Decrements the index idx and returns the result.
     * Throws a NullPointerException if idx is 0.
     */
    public static int decrement(int idx) {
        // throw null raises a NullPointerException, so 0 never yields -1.
        if(0 == idx) {
            throw null;
        }
        return idx - 1;
    }
}
