package app.support;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The always-empty CharMap that Futures2.getEmpty shares: lookups find nothing, removals remove
 * nothing, and every put throws UnsupportedOperationException.
 */
public final class EmptyCharMap implements CharMap<Object> {

    @Override
    public Iterable<CodedValue<Object>> pairs() {
        return Collections.emptyList();
    }

    @Override
    public Object setChar(char key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object removeChar(char key) {
        return null;
    }

    @Override
    public boolean containsChar(char key) {
        return false;
    }

    @Override
    public Object getChar(char key) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public boolean containsValue(Object value) {
        return false;
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public Object put(Character key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        return null;
    }

    @Override
    public void putAll(Map<? extends Character, ?> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
    }

    @Override
    public Set<Character> keySet() {
        return Collections.emptySet();
    }

    @Override
    public Collection<Object> values() {
        return Collections.emptyList();
    }

    @Override
    public Set<Map.Entry<Character, Object>> entrySet() {
        return Collections.emptySet();
    }
}
