/*
 * Read-only list view over source that reflects its changes live and calls toString on each
 * element at every get, returning null for null elements.
 */
package app.support;

import java.util.AbstractList;
import java.util.List;

public final class StringifyingList extends AbstractList<String> {
    final List source;

    StringifyingList(List list) {
        source = list;
    }

    @Override
    public String get(int i) {
        Object obj = source.get(i);
        return obj != null ? obj.toString() : null;
    }

    @Override
    public int size() {
        return source.size();
    }
}
