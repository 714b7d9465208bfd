/*
 * Exposes one slot of a CharHashMap as a Map.Entry: reads and writes go straight to the owner's
 * keys and values arrays at a fixed index, with values passed through the map's toExternal and
 * toInternal conversions.
 */
package app.support;

import java.util.Map;

public final class CharEntry implements Map.Entry {

    final CharHashMap owner;

    private final int index;

    CharEntry(CharHashMap host, int index) {
        this.owner = host;
        this.index = index;
    }

    /**
     * A null in the values slot counts as no mapping, so every accessor throws
     * IllegalStateException instead of reading it.
     */
    private void checkPresent() {
        if (owner.values[index] == null) {
            throw new IllegalStateException(StringTable.decode(35641));
        }
    }

    @Override
    public Character getKey() {
        checkPresent();
        return owner.keys[index];
    }

    @Override
    public Object getValue() {
        checkPresent();
        return CharHashMap.toExternal(owner.values[index]);
    }

    @Override
    public Object setValue(Object object) {
        checkPresent();
        Object result = CharHashMap.toExternal(owner.values[index]);
        owner.values[index] = CharHashMap.toInternal(object);
        return result;
    }
}
