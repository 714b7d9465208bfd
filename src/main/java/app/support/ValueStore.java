package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects host-name entries and a default value, and builds the {@link ValueResult} that maps
 * host names to them. Entries keep the order they were put in, which is the order they are
 * matched in.
 */
public final class ValueStore<V> {

    private final V defaultValue;
    private final Map<String, V> map;

    public ValueStore(V defaultValue) {
        this(4, defaultValue);
    }

    public ValueStore(int initialCapacity, V defaultValue) {
        this.defaultValue = Preconditions2.checkNotNull(defaultValue, "defaultValue");
        this.map = new LinkedHashMap<>(initialCapacity);
    }

    /**
     * Adds an entry; a later entry for the same host name replaces the earlier one.
     */
    public ValueStore<V> put(String hostname, V output) {
        map.put(Preconditions2.checkNotNull(hostname, "hostname"), Preconditions2.checkNotNull(output, "output"));
        return this;
    }

    /**
     * Builds a mapping from the entries so far; later puts do not change it.
     */
    public ValueResult<V> getResult() {
        Map<String, V> normalized = new LinkedHashMap<>(map.size());
        for (Map.Entry<String, V> entry : map.entrySet()) {
            normalized.put(ValueResult.normalize(entry.getKey()), entry.getValue());
        }
        return new ValueResult<>(normalized, defaultValue);
    }
}
