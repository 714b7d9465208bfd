package com.peltara.android.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One package of a resource table (ResTable_package): its id and name, its type and key string
 * pools, and its types by type id (one type per configuration) and type specs by type id.
 */
public final class ResourcePackage {

    public static final Logger LOG = LoggerFactory.getLogger(ResourcePackage.class);

    public final ResourceTable table;
    public final ChunkHeader header;
    public final StringPool globalStrings;
    /** Package ids of dynamic references, built-time id to run-time id. */
    public final HashMap dynamicRefs = new HashMap();
    public int id;
    public String name;
    public int lastPublicType;
    public int lastPublicKey;
    public StringPool typeStrings;
    public StringPool keyStrings;
    public HashMap types;
    public HashMap typeSpecs;
    public HashMap bags;

    public ResourcePackage(ResourceTable table, ChunkHeader header, StringPool globalStrings) {
        this.table = table;
        this.header = header;
        this.globalStrings = globalStrings;
    }

    /** Adds a type of source (this package or one merged into it), named from source's type strings. */
    public void addType(ResourcePackage source, ResourceType type) {
        if (type.name == null && source.typeStrings != null) {
            type.name = source.typeStrings.get(type.id - 1);
        }
        if (types == null) {
            types = new HashMap();
        }
        List list = (List) types.get(type.id);
        if (list == null) {
            list = new ArrayList();
            types.put(type.id, list);
        }
        type.order = list.size();
        list.add(type);
    }
}
