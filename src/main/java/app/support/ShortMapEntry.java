/*
 * Map entry view onto one slot of a CacheSource's parallel keys and values arrays. Each accessor
 * first checks that the slot still holds a value. Values pass through toExternal when read and
 * toInternal when written.
 */
package app.support;

import java.util.Map;

public final class ShortMapEntry implements Map.Entry<Short, Object> {
    final CacheSource owner;
    private final int index;

    ShortMapEntry(CacheSource owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    private void checkNotRemoved() {
        // A null in values marks the slot as removed, so reading or writing through a stale entry
        // throws IllegalStateException.
        if (this.owner.values[this.index] == null) {
            throw new IllegalStateException(StringTable.decode(35627));
        }
    }

    public Short getKey() {
        checkNotRemoved();
        return this.owner.keys[this.index];
    }

    public Object getValue() {
        checkNotRemoved();
        return CacheSource.toExternal(this.owner.values[this.index]);
    }

    public Object setValue(Object obj) {
        checkNotRemoved();
        // The old value is converted before it is overwritten, so the caller receives it in
        // external form.
        Object oldValue = CacheSource.toExternal(this.owner.values[this.index]);
        this.owner.values[this.index] = CacheSource.toInternal(obj);
        return oldValue;
    }
}
