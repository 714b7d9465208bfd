package com.peltara.utils;

import java.util.ArrayList;

/**
 * Abstract class to represent a pattern to be stored in the pattern table.
 */
public abstract class Pattern {
    /** Pattern entries. */
    public final ArrayList entries = new ArrayList<>();

    /**
     * Returns the byte representation of the pattern.
     *
     * @return The byte representation of the pattern.
     */
    abstract public byte[] toBytes();
}
