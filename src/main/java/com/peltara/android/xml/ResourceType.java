package com.peltara.android.xml;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One type chunk of a resource package (ResTable_type): the entries of one resource type (string,
 * drawable, attr, ...) for one configuration (language, country, density), by entry index and by
 * name.
 */
public final class ResourceType {

    public static final Logger LOG = LoggerFactory.getLogger(ResourceType.class);

    public final StringPool globalStrings;
    public final StringPool keyStrings;
    public final Map dynamicRefs;
    public int id;
    /** The type's name from its package's type strings, set when the type is added. */
    public String name;
    public int flags;
    public int entryCount;
    public int entriesStart;
    public short language;
    public short country;
    public short density;
    /** The position of this configuration among its package's types of this id, in the order added. */
    public int order;
    public HashMap entriesById;
    public HashMap idByName;

    public ResourceType(StringPool globalStrings, StringPool keyStrings, Map dynamicRefs) {
        this.globalStrings = globalStrings;
        this.keyStrings = keyStrings;
        this.dynamicRefs = dynamicRefs;
    }
}
