package com.peltara.androidcommons.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read-only collections built from their elements, in the order given.
 */
public final class Immutable {

    private Immutable() {
    }

    @SafeVarargs
    public static <T> List<T> newList(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** Builds a read-only map entry by entry, in insertion order. */
    public static final class MapBuilder<K, V> {
        private final Map<K, V> entries = new LinkedHashMap<>();

        public MapBuilder<K, V> withEntry(K key, V value) {
            entries.put(key, value);
            return this;
        }

        public Map<K, V> build() {
            return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
        }
    }
}
