package com.peltara.rootdetectioncore.internal.selinuxdetection;

/**
 * Handy methods for dealing with integer arrays.
 */
public abstract class IntArrays {

    // The values 1 to 7 in order
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7};

    /**
     * @param newLength number of leading values to copy
     * @return copy of the first newLength values of SEQUENCE
     */
    public static int[] copyOf(final int newLength) {

        int[] copy = new int[newLength];
        System.arraycopy(SEQUENCE, 0, copy, 0, newLength);

        return copy;
    }
}
