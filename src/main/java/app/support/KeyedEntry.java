package app.support;

import java.util.Map;

/**
 * Entry view of one slot of a LongKeyHashMap; it reads and writes the map's arrays, so it is valid
 * only while that slot still holds its entry.
 */
final class KeyedEntry implements Map.Entry<Long, Object> {

    private final LongKeyHashMap<?> map;

    private final int index;

    KeyedEntry(LongKeyHashMap<?> map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Long getKey() {
        verifyExists();
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        verifyExists();
        return LongKeyHashMap.unmaskNull(map.values[index]);
    }

    @Override
    public Object setValue(Object value) {
        verifyExists();
        Object[] values = map.values;
        Object prev = LongKeyHashMap.unmaskNull(values[index]);
        values[index] = LongKeyHashMap.maskNull(value);
        return prev;
    }

    private void verifyExists() {
        if (map.values[index] == null) {
            throw new IllegalStateException();
        }
    }
}
