package app.support;

/**
 * One entry of an IntKeyedMap: its primitive int key and its value.
 */
public interface MapEntryWrapper<V> {

    int getKey();

    V getValue();

    void setValue(V value);
}
