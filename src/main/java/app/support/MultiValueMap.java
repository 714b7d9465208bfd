package app.support;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map from a key to one or more values (as headers are), with typed getters, adders and setters
 * that return the map itself (T) so calls can be chained.
 */
public interface MultiValueMap<K, V, T extends MultiValueMap<K, V, T>> extends Iterable<Map.Entry<K, V>> {

    byte getByte(K name, byte defaultValue);

    float getFloat(K name, float defaultValue);

    int size();

    long getLong(K name, long defaultValue);

    T addChar(K key, char value);

    T addAll(K key, Iterable<? extends V> values);

    T addValues(K key, Object... values);

    V getOrDefault(K key, V defaultValue);

    boolean contains(K name);

    boolean getBoolean(K name, boolean defaultValue);

    double getDouble(K name, double defaultValue);

    float getFloatOrDefault(K name, float defaultValue);

    int getIntOrDefault(K name, int defaultValue);

    T setMap(MultiValueMap<? extends K, ? extends V, ?> values);

    T setAll(K key, Iterable<? extends V> values);

    T add(K key, V value);

    T addShort(K key, short value);

    T addBoolean(K key, boolean value);

    T addValuesArray(K key, Object... values);

    boolean addByteCheck(K key, byte value);

    boolean addLongCheck(K key, long value);

    T setByte(K key, byte value);

    T setChar(K key, char value);

    T setDouble(K key, double value);

    T setFloat(K key, float value);

    T setInt(K key, int value);

    T setLong(K key, long value);

    T setIterable(K key, Iterable<?> values);

    T setValues(K key, V... values);

    Short getShortObject(K name);

    short getShort(K name, short defaultValue);

    boolean setBooleanCheck(K key, boolean value);

    T clear();

    T addAllMap(MultiValueMap<? extends K, ? extends V, ?> values);

    T addAllIterable(K key, Iterable<?> values);

    T addAllValues(K key, V... values);

    V getValue(K name);

    boolean containsChar(K key, char value);

    boolean containsDouble(K key, double value);

    boolean containsFloat(K key, float value);

    boolean containsInt(K key, int value);

    boolean containsValue(K name, V value);

    boolean containsShort(K key, short value);

    char getChar(K name, char defaultValue);

    long getLongValue(K name, long defaultValue);

    T setAllMap(MultiValueMap<? extends K, ? extends V, ?> values);

    T setByteValue(K key, byte value);

    T setDoubleValue(K key, double value);

    T setIntValue(K key, int value);

    T setBooleanValue(K key, boolean value);

    List<V> getAll(K name);

    short getShortValue(K name, short defaultValue);

    boolean isEmpty();

    byte getByteOrDefault(K name, byte defaultValue);

    char getCharOrDefault(K name, char defaultValue);

    double getDoubleOrDefault(K name, double defaultValue);

    int getIntValue(K name, int defaultValue);

    T setFloatValue(K key, float value);

    T setLongValue(K key, long value);

    T setShortValue(K key, short value);

    Character getCharObject(K name);

    boolean getBooleanOrDefault(K name, boolean defaultValue);

    long getLongOrDefault(K name, long defaultValue);

    Long getLongObject(K name);

    boolean containsObject(K name, Object value);

    Double getDoubleObject(K name);

    boolean containsLong(K key, long value);

    T addLong(K key, long value);

    T addValue(K key, V value);

    Float getFloatObject(K name);

    T removeLong(K key, long value);

    V removeValue(K key);

    long getLongDefault(K name, long defaultValue);

    T removeValueObject(K key, Object value);

    Integer getIntObject(K name);

    boolean isKeyAbsent(K name);

    Character getCharValueObject(K key);

    V replaceValue(K key, V newValue);

    Set<K> keys();

    Boolean getBooleanObject(K name);

    Long getLongBoxed(K key);

    T addWithObject(K key, Object value);

    Byte getByteObject(K name);

    Double getDoubleBoxed(K key);

    Short getShortBoxed(K key);

    List<V> getValues(K key);

    Byte getByteBoxed(K key);

    Integer getIntBoxed(K key);

    Float getFloatBoxed(K key);

    Long getLongBoxedValue(K key);

    Long getLongBoxedAlt(K key);

    Boolean getBooleanBoxed(K key);
}
