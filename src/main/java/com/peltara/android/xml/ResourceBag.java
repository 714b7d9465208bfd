package com.peltara.android.xml;

/**
 * A type spec chunk of a resource package (ResTable_typeSpec): for the type of this id, one
 * configuration-change mask per entry.
 */
public final class ResourceBag {

    public int id;
    public int count;
    public int[] entries;
}
