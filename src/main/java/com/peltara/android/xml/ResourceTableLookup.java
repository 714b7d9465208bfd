package com.peltara.android.xml;

/**
 * The lookup a resource table gives to the values read through it: the table their references are
 * resolved in.
 */
public final class ResourceTableLookup {

    public final ResourceTable table;

    public ResourceTableLookup(ResourceTable table) {
        this.table = table;
    }
}
