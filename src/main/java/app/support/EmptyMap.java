/*
 * Implements MultiValueMap as a map with no fields and no entries, so every instance stays empty.
 * Lookups return the caller's default, null, false or an empty collection. The add and set
 * operations that return the map throw UnsupportedOperationException, while the boolean-returning
 * add and set variants just return false. clear, removeValue and replaceValue succeed without
 * effect, returning the map, null and the given value. equals accepts any empty MultiValueMap, and
 * hashCode is a fixed constant.
 */
package app.support;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmptyMap<K, V, T extends MultiValueMap<K, V, T>> implements MultiValueMap<K, V, T> {
    /**
     * The cast is unchecked, so a mismatch between T and the real class is not caught here but
     * only where the caller uses the returned value.
     */
    private T self() {
        return (T) this;
    }

    /**
     * No key can match, so the default comes back as given; for example, getByte(k, (byte) 7)
     * returns 7.
     */
    @Override
    public byte getByte(K name, byte defaultValue) {
        return defaultValue;
    }

    @Override
    public float getFloat(K name, float defaultValue) {
        return defaultValue;
    }

    /**
     * Fixed at zero, since nothing can be stored.
     */
    @Override
    public int size() {
        return 0;
    }

    @Override
    public long getLong(K name, long defaultValue) {
        return defaultValue;
    }

    /**
     * Every add that returns the map refuses instead of ignoring the value, so a caller never sees
     * the call succeed while nothing is stored.
     */
    @Override
    public T addChar(K key, char value) {
        throw new UnsupportedOperationException(StringTable.decode(59112));
    }

    @Override
    public T addAll(K key, Iterable<? extends V> values) {
        throw new UnsupportedOperationException(StringTable.decode(59107));
    }

    /**
     * Throws before the varargs are read, so even an empty array is refused.
     */
    @Override
    public T addValues(K key, Object... values) {
        throw new UnsupportedOperationException(StringTable.decode(59136));
    }

    /**
     * Like the typed getters, this returns the fallback, so getOrDefault(k, null) returns null.
     */
    @Override
    public V getOrDefault(K key, V defaultValue) {
        return defaultValue;
    }

    /**
     * False for any key, null included, as there are no keys.
     */
    @Override
    public boolean contains(K name) {
        return false;
    }

    @Override
    public boolean getBoolean(K name, boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public double getDouble(K name, double defaultValue) {
        return defaultValue;
    }

    @Override
    public float getFloatOrDefault(K name, float defaultValue) {
        return defaultValue;
    }

    @Override
    public int getIntOrDefault(K name, int defaultValue) {
        return defaultValue;
    }

    /**
     * Refuses even when the source map is empty, since the throw does not look at the values.
     */
    @Override
    public T setMap(MultiValueMap<? extends K, ? extends V, ?> values) {
        throw new UnsupportedOperationException(StringTable.decode(59106));
    }

    @Override
    public T setAll(K key, Iterable<? extends V> values) {
        throw new UnsupportedOperationException(StringTable.decode(59123));
    }

    @Override
    public T add(K key, V value) {
        throw new UnsupportedOperationException(StringTable.decode(59108));
    }

    @Override
    public T addShort(K key, short value) {
        throw new UnsupportedOperationException(StringTable.decode(59137));
    }

    @Override
    public T addBoolean(K key, boolean value) {
        throw new UnsupportedOperationException(StringTable.decode(59127));
    }

    @Override
    public T addValuesArray(K key, Object... values) {
        throw new UnsupportedOperationException(StringTable.decode(59119));
    }

    /**
     * An iterator over the empty list, so hasNext is false on the first call.
     */
    public Iterator<V> valuesIterator(K name) {
        return Collections.<V>emptyList().iterator();
    }

    /**
     * Returns false rather than throwing, unlike the add methods that return the map; the result
     * tells the caller that nothing was added.
     */
    @Override
    public boolean addByteCheck(K key, byte value) {
        return false;
    }

    @Override
    public boolean addLongCheck(K key, long value) {
        return false;
    }

    @Override
    public T setByte(K key, byte value) {
        throw new UnsupportedOperationException(StringTable.decode(59111));
    }

    @Override
    public T setChar(K key, char value) {
        throw new UnsupportedOperationException(StringTable.decode(59129));
    }

    @Override
    public T setDouble(K key, double value) {
        throw new UnsupportedOperationException(StringTable.decode(59113));
    }

    @Override
    public T setFloat(K key, float value) {
        throw new UnsupportedOperationException(StringTable.decode(59114));
    }

    @Override
    public T setInt(K key, int value) {
        throw new UnsupportedOperationException(StringTable.decode(59132));
    }

    @Override
    public T setLong(K key, long value) {
        throw new UnsupportedOperationException(StringTable.decode(59121));
    }

    @Override
    public T setIterable(K key, Iterable<?> values) {
        throw new UnsupportedOperationException(StringTable.decode(59134));
    }

    /**
     * Set variants refuse just as the adds do, even with zero values.
     */
    @Override
    public T setValues(K key, V... values) {
        throw new UnsupportedOperationException(StringTable.decode(59125));
    }

    /**
     * Boxed getters take no default and report absence as null.
     */
    @Override
    public Short getShortObject(K name) {
        return null;
    }

    @Override
    public short getShort(K name, short defaultValue) {
        return defaultValue;
    }

    /**
     * Follows the same false-returning pattern as addByteCheck.
     */
    @Override
    public boolean setBooleanCheck(K key, boolean value) {
        return false;
    }

    /**
     * There is nothing to remove, so the map itself is returned for chaining with no change.
     */
    @Override
    public T clear() {
        return self();
    }

    @Override
    public T addAllMap(MultiValueMap<? extends K, ? extends V, ?> values) {
        throw new UnsupportedOperationException(StringTable.decode(59122));
    }

    @Override
    public T addAllIterable(K key, Iterable<?> values) {
        throw new UnsupportedOperationException(StringTable.decode(59117));
    }

    @Override
    public T addAllValues(K key, V... values) {
        throw new UnsupportedOperationException(StringTable.decode(59109));
    }

    /**
     * Returns null, and an absent key cannot be told from a stored null since nothing is ever
     * stored.
     */
    @Override
    public V getValue(K name) {
        return null;
    }

    @Override
    public boolean containsChar(K key, char value) {
        return false;
    }

    @Override
    public boolean containsDouble(K key, double value) {
        return false;
    }

    @Override
    public boolean containsFloat(K key, float value) {
        return false;
    }

    @Override
    public boolean containsInt(K key, int value) {
        return false;
    }

    /**
     * False for every value, including null.
     */
    @Override
    public boolean containsValue(K name, V value) {
        return false;
    }

    @Override
    public boolean containsShort(K key, short value) {
        return false;
    }

    @Override
    public char getChar(K name, char defaultValue) {
        return defaultValue;
    }

    @Override
    public long getLongValue(K name, long defaultValue) {
        return defaultValue;
    }

    @Override
    public T setAllMap(MultiValueMap<? extends K, ? extends V, ?> values) {
        throw new UnsupportedOperationException(StringTable.decode(59126));
    }

    @Override
    public T setByteValue(K key, byte value) {
        throw new UnsupportedOperationException(StringTable.decode(59128));
    }

    @Override
    public T setDoubleValue(K key, double value) {
        throw new UnsupportedOperationException(StringTable.decode(59130));
    }

    @Override
    public T setIntValue(K key, int value) {
        throw new UnsupportedOperationException(StringTable.decode(59115));
    }

    @Override
    public T setBooleanValue(K key, boolean value) {
        throw new UnsupportedOperationException(StringTable.decode(59110));
    }

    /**
     * Returns an empty list rather than null, so callers can iterate without a null check.
     */
    @Override
    public List<V> getAll(K name) {
        return Collections.emptyList();
    }

    @Override
    public short getShortValue(K name, short defaultValue) {
        return defaultValue;
    }

    /**
     * Always true, and equals relies on this.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and non-map objects fail the instanceof test and give false.
        if (!(obj instanceof MultiValueMap)) {
            return false;
        }
        @SuppressWarnings("rawtypes")
        MultiValueMap<?, ?, ?> other = (MultiValueMap<?, ?, ?>) obj;
        // isEmpty() is true here, so the result rests only on the other map: another empty map
        // gives true, and a map with one entry gives false.
        return isEmpty() && other.isEmpty();
    }

    @Override
    public byte getByteOrDefault(K name, byte defaultValue) {
        return defaultValue;
    }

    @Override
    public char getCharOrDefault(K name, char defaultValue) {
        return defaultValue;
    }

    /**
     * The OrDefault variants behave exactly like the two-argument getters: the fallback is
     * returned unchanged.
     */
    @Override
    public double getDoubleOrDefault(K name, double defaultValue) {
        return defaultValue;
    }

    @Override
    public int getIntValue(K name, int defaultValue) {
        return defaultValue;
    }

    @Override
    public T setFloatValue(K key, float value) {
        throw new UnsupportedOperationException(StringTable.decode(59131));
    }

    @Override
    public T setLongValue(K key, long value) {
        throw new UnsupportedOperationException(StringTable.decode(59116));
    }

    @Override
    public T setShortValue(K key, short value) {
        throw new UnsupportedOperationException(StringTable.decode(59120));
    }

    @Override
    public Character getCharObject(K name) {
        return null;
    }

    @Override
    public boolean getBooleanOrDefault(K name, boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public long getLongOrDefault(K name, long defaultValue) {
        return defaultValue;
    }

    @Override
    public Long getLongObject(K name) {
        return null;
    }

    @Override
    public boolean containsObject(K name, Object value) {
        return false;
    }

    @Override
    public Double getDoubleObject(K name) {
        return null;
    }

    @Override
    public boolean containsLong(K key, long value) {
        return false;
    }

    /**
     * Fixed and independent of K and V, as there is no content to hash.
     */
    @Override
    public int hashCode() {
        return -1028477387;
    }

    @Override
    public T addLong(K key, long value) {
        throw new UnsupportedOperationException(StringTable.decode(59138));
    }

    @Override
    public T addValue(K key, V value) {
        throw new UnsupportedOperationException(StringTable.decode(59124));
    }

    @Override
    public Float getFloatObject(K name) {
        return null;
    }

    /**
     * Returns an empty entry iterator, so a for-each loop over the map runs zero times.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return Collections.<Map.Entry<K, V>>emptyList().iterator();
    }

    /**
     * Removal by value refuses like the adds, whereas removeValue(key) just returns null.
     */
    @Override
    public T removeLong(K key, long value) {
        throw new UnsupportedOperationException(StringTable.decode(59133));
    }

    /**
     * Returns null rather than throwing, as no value exists to remove.
     */
    @Override
    public V removeValue(K key) {
        return null;
    }

    @Override
    public long getLongDefault(K name, long defaultValue) {
        return defaultValue;
    }

    @Override
    public T removeValueObject(K key, Object value) {
        throw new UnsupportedOperationException(StringTable.decode(59135));
    }

    @Override
    public Integer getIntObject(K name) {
        return null;
    }

    /**
     * Returns false for every name, the same answer contains gives.
     */
    @Override
    public boolean isKeyAbsent(K name) {
        return false;
    }

    @Override
    public Character getCharValueObject(K key) {
        return null;
    }

    /**
     * Echoes the new value because there was nothing to replace: replaceValue(k, v) returns v and
     * stores nothing.
     */
    @Override
    public V replaceValue(K key, V newValue) {
        return newValue;
    }

    /**
     * An empty key set, matching a size of 0.
     */
    @Override
    public Set<K> keys() {
        return Collections.<K>emptySet();
    }

    @Override
    public Boolean getBooleanObject(K name) {
        return null;
    }

    /**
     * Like the other boxed getters, null stands for absent, and unboxing it directly would throw
     * NullPointerException.
     */
    @Override
    public Long getLongBoxed(K key) {
        return null;
    }

    @Override
    public T addWithObject(K key, Object value) {
        throw new UnsupportedOperationException(StringTable.decode(59118));
    }

    @Override
    public Byte getByteObject(K name) {
        return null;
    }

    @Override
    public Double getDoubleBoxed(K key) {
        return null;
    }

    @Override
    public Short getShortBoxed(K key) {
        return null;
    }

    @Override
    public List<V> getValues(K key) {
        return Collections.emptyList();
    }

    @Override
    public Byte getByteBoxed(K key) {
        return null;
    }

    /**
     * Gives the simple class name followed by empty brackets, such as EmptyMap[], or the subclass
     * name when subclassed.
     */
    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(']').toString();
    }

    @Override
    public Integer getIntBoxed(K key) {
        return null;
    }

    @Override
    public Float getFloatBoxed(K key) {
        return null;
    }

    @Override
    public Long getLongBoxedValue(K key) {
        return null;
    }

    @Override
    public Long getLongBoxedAlt(K key) {
        return null;
    }

    @Override
    public Boolean getBooleanBoxed(K key) {
        return null;
    }
}
