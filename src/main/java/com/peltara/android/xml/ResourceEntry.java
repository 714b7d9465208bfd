package com.peltara.android.xml;

import com.peltara.utils.ByteUtils;
import com.peltara.utils.CountingDataInputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One entry of a resource type chunk (ResTable_entry): its key name and either a single value or,
 * for a complex entry (a style, an attribute definition, an array), its values by name id.
 */
public final class ResourceEntry {

    public static final int FLAG_COMPLEX = 0x0001;
    public static final int FLAG_PUBLIC = 0x0002;

    public final StringPool globalStrings;
    public final StringPool keyStrings;
    public final Map dynamicRefs;
    public int flags;
    public String name;
    /** The value of a simple entry; null for a complex one. */
    public ResourceValue value;
    /** The parent entry id of a complex entry. */
    public int parent;
    /** A complex entry's values by name id (for an attribute, 0x01000000 holds its format). */
    public final HashMap values = new HashMap();

    public ResourceEntry(StringPool globalStrings, StringPool keyStrings, Map dynamicRefs) {
        this.globalStrings = globalStrings;
        this.keyStrings = keyStrings;
        this.dynamicRefs = dynamicRefs;
    }

    public void parse(CountingDataInputStream in) throws IOException {
        int size = ByteUtils.reverseShort(in.dataStream.readShort()) & 0xFFFF;
        flags = ByteUtils.reverseShort(in.dataStream.readShort()) & 0xFFFF;
        int key = ByteUtils.reverseInt(in.dataStream.readInt());
        name = keyStrings == null ? null : keyStrings.get(key);
        if ((flags & FLAG_COMPLEX) != 0) {
            parent = ByteUtils.reverseInt(in.dataStream.readInt());
            int count = ByteUtils.reverseInt(in.dataStream.readInt());
            // The header of a complex entry is 16 bytes; a larger one carries fields read by none.
            if (size > 16) {
                in.dataStream.skipBytes(size - 16);
            }
            for (int i = 0; i < count; i++) {
                int nameId = ByteUtils.reverseInt(in.dataStream.readInt());
                ResourceValue mapValue = new ResourceValue(globalStrings, dynamicRefs);
                mapValue.parse(in);
                values.put(nameId, mapValue);
            }
        } else {
            if (size > 8) {
                in.dataStream.skipBytes(size - 8);
            }
            value = new ResourceValue(globalStrings, dynamicRefs);
            value.parse(in);
        }
    }

    public boolean isPublic() {
        return (flags & FLAG_PUBLIC) != 0;
    }
}
