package app.support;

import io.netty.handler.codec.DefaultHeaders;
import io.netty.util.HashingStrategy;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The header map base: names hashed into buckets, entries kept in insertion order, several values
 * a name. The work is netty's DefaultHeaders; this class hands it the tree's name equivalence,
 * value converter and name check, and answers MultiValueMap's names with DefaultHeaders' methods.
 */
public abstract class AbstractMultiValueMap<K, V, T extends AbstractMultiValueMap<K, V, T>>
        extends DefaultHeaders<K, V, T> implements MultiValueMap<K, V, T> {
    private final ValueConverter<V> converter;

    protected AbstractMultiValueMap(Equivalence<K> equivalence, ValueConverter<V> converter) {
        this(equivalence, converter, null, 16, AbstractMultiValueMap.<V>noValidation());
    }

    protected AbstractMultiValueMap(Equivalence<K> equivalence, ValueConverter<V> converter, Sink<K> nameCheck) {
        this(equivalence, converter, nameCheck, 16, AbstractMultiValueMap.<V>noValidation());
    }

    protected AbstractMultiValueMap(Equivalence<K> equivalence, ValueConverter<V> converter, Sink<K> nameCheck, int arraySizeHint) {
        this(equivalence, converter, nameCheck, arraySizeHint, AbstractMultiValueMap.<V>noValidation());
    }

    @SuppressWarnings("unchecked")
    protected AbstractMultiValueMap(Equivalence<K> equivalence, ValueConverter<V> converter, Sink<K> nameCheck,
                                    int arraySizeHint, ValueValidator<V> valueValidator) {
        super(hashing(equivalence), new ConverterAdapter<V>(converter),
                nameCheck == null ? (NameValidator<K>) NameValidator.NOT_NULL : nameCheck::accept,
                arraySizeHint, valueValidator);
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    private static <V> ValueValidator<V> noValidation() {
        return (ValueValidator<V>) ValueValidator.NO_VALIDATION;
    }

    private static <K> HashingStrategy<K> hashing(final Equivalence<K> equivalence) {
        return new HashingStrategy<K>() {
            @Override
            public int hashCode(K obj) {
                return equivalence.hash(obj);
            }

            @Override
            public boolean equals(K a, K b) {
                return equivalence.equivalent(a, b);
            }
        };
    }

    /** The tree's converter this map was built with. */
    ValueConverter<V> converter() {
        return converter;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** Copies each entry of other in its order, through add. */
    protected void addEntries(MultiValueMap<? extends K, ? extends V, ?> other) {
        if (other instanceof DefaultHeaders) {
            addImpl((DefaultHeaders<? extends K, ? extends V, ?>) (Object) other);
            return;
        }
        for (Map.Entry<? extends K, ? extends V> entry : other) {
            add(entry.getKey(), entry.getValue());
        }
    }

    public T add(MultiValueMap<? extends K, ? extends V, ?> other) {
        if (other == this) {
            throw new IllegalArgumentException("can't add to itself.");
        }
        addEntries(other);
        return self();
    }

    public T set(MultiValueMap<? extends K, ? extends V, ?> other) {
        if (other != this) {
            clear();
            addEntries(other);
        }
        return self();
    }

    /** Replaces only the names other holds; the rest stay. */
    public T setAll(MultiValueMap<? extends K, ? extends V, ?> other) {
        if (other != this) {
            for (K name : other.keys()) {
                remove(name);
            }
            addEntries(other);
        }
        return self();
    }

    // MultiValueMap's names, answered by DefaultHeaders' methods of the same meaning.

    @Override public T setMap(MultiValueMap<? extends K, ? extends V, ?> values) { return set(values); }
    @Override public T setAllMap(MultiValueMap<? extends K, ? extends V, ?> values) { return setAll(values); }
    @Override public T addAllMap(MultiValueMap<? extends K, ? extends V, ?> values) { return add(values); }
    @Override public Set<K> keys() { return names(); }
    @Override public V getValue(K name) { return get(name); }
    @Override public V getOrDefault(K key, V defaultValue) { return get(key, defaultValue); }
    @Override public V removeValue(K key) { return getAndRemove(key); }
    @Override public V replaceValue(K key, V defaultValue) { return getAndRemove(key, defaultValue); }
    @Override public List<V> getValues(K key) { return getAllAndRemove(key); }
    @Override public boolean isKeyAbsent(K name) { return remove(name); }
    @Override public boolean containsValue(K name, V value) { return contains(name, value); }
    @Override public boolean addByteCheck(K key, byte value) { return containsByte(key, value); }
    @Override public boolean addLongCheck(K key, long value) { return containsTimeMillis(key, value); }
    @Override public boolean setBooleanCheck(K key, boolean value) { return containsBoolean(key, value); }

    @Override public T addAll(K key, Iterable<? extends V> values) { return add(key, values); }
    @Override public T addAllValues(K key, V... values) { return add(key, values); }
    @Override public T addValue(K key, V value) { return add(key, value); }
    @Override public T addValues(K key, Object... values) { return addObject(key, values); }
    @Override public T addValuesArray(K key, Object... values) { return addObject(key, values); }
    @Override public T addAllIterable(K key, Iterable<?> values) { return addObject(key, values); }
    @Override public T addWithObject(K key, Object value) { return addObject(key, value); }
    @Override public T removeLong(K key, long value) { return addTimeMillis(key, value); }
    @Override public T setAll(K key, Iterable<? extends V> values) { return set(key, values); }
    @Override public T setValues(K key, V... values) { return set(key, values); }
    @Override public T setIterable(K key, Iterable<?> values) { return setObject(key, values); }
    @Override public T removeValueObject(K key, Object value) { return setObject(key, value); }
    @Override public T setByteValue(K key, byte value) { return setByte(key, value); }
    @Override public T setDoubleValue(K key, double value) { return setDouble(key, value); }
    @Override public T setIntValue(K key, int value) { return setInt(key, value); }
    @Override public T setBooleanValue(K key, boolean value) { return setBoolean(key, value); }
    @Override public T setFloatValue(K key, float value) { return setFloat(key, value); }
    @Override public T setLongValue(K key, long value) { return setTimeMillis(key, value); }
    @Override public T setShortValue(K key, short value) { return setShort(key, value); }

    @Override public byte getByteOrDefault(K name, byte defaultValue) { return getByteAndRemove(name, defaultValue); }
    @Override public char getCharOrDefault(K name, char defaultValue) { return getCharAndRemove(name, defaultValue); }
    @Override public short getShortValue(K name, short defaultValue) { return getShortAndRemove(name, defaultValue); }
    @Override public int getIntValue(K name, int defaultValue) { return getInt(name, defaultValue); }
    @Override public int getIntOrDefault(K name, int defaultValue) { return getIntAndRemove(name, defaultValue); }
    @Override public long getLongOrDefault(K name, long defaultValue) { return getLongAndRemove(name, defaultValue); }
    @Override public long getLongValue(K name, long defaultValue) { return getTimeMillis(name, defaultValue); }
    @Override public long getLongDefault(K name, long defaultValue) { return getTimeMillisAndRemove(name, defaultValue); }
    @Override public float getFloatOrDefault(K name, float defaultValue) { return getFloatAndRemove(name, defaultValue); }
    @Override public double getDoubleOrDefault(K name, double defaultValue) { return getDoubleAndRemove(name, defaultValue); }
    @Override public boolean getBooleanOrDefault(K name, boolean defaultValue) { return getBooleanAndRemove(name, defaultValue); }

    @Override public Byte getByteObject(K name) { return getByte(name); }
    @Override public Byte getByteBoxed(K key) { return getByteAndRemove(key); }
    @Override public Character getCharObject(K name) { return getChar(name); }
    @Override public Character getCharValueObject(K key) { return getCharAndRemove(key); }
    @Override public Short getShortObject(K name) { return getShort(name); }
    @Override public Short getShortBoxed(K key) { return getShortAndRemove(key); }
    @Override public Integer getIntObject(K name) { return getInt(name); }
    @Override public Integer getIntBoxed(K key) { return getIntAndRemove(key); }
    @Override public Long getLongObject(K name) { return getLong(name); }
    @Override public Long getLongBoxed(K key) { return getLongAndRemove(key); }
    @Override public Long getLongBoxedValue(K key) { return getTimeMillis(key); }
    @Override public Long getLongBoxedAlt(K key) { return getTimeMillisAndRemove(key); }
    @Override public Float getFloatObject(K name) { return getFloat(name); }
    @Override public Float getFloatBoxed(K key) { return getFloatAndRemove(key); }
    @Override public Double getDoubleObject(K name) { return getDouble(name); }
    @Override public Double getDoubleBoxed(K key) { return getDoubleAndRemove(key); }
    @Override public Boolean getBooleanObject(K name) { return getBoolean(name); }
    @Override public Boolean getBooleanBoxed(K key) { return getBooleanAndRemove(key); }

    /** The converter netty's DefaultHeaders holds, readable by the map's formatters. */
    @Override
    public ConverterAdapter<V> valueConverter() {
        return (ConverterAdapter<V>) super.valueConverter();
    }

    /** The tree's ValueConverter seen as netty's; convert is its object conversion. */
    static final class ConverterAdapter<V> implements io.netty.handler.codec.ValueConverter<V>, Converter2<Object, V> {
        private final ValueConverter<V> c;

        ConverterAdapter(ValueConverter<V> c) {
            this.c = c;
        }

        @Override public V convert(Object value) { return c.fromObject(value); }

        @Override public V convertObject(Object value) { return c.fromObject(value); }
        @Override public V convertBoolean(boolean value) { return c.fromBoolean(value); }
        @Override public boolean convertToBoolean(V value) { return c.toBoolean(value); }
        @Override public V convertByte(byte value) { return c.fromByte(value); }
        @Override public byte convertToByte(V value) { return c.toByte(value); }
        @Override public V convertChar(char value) { return c.fromChar(value); }
        @Override public char convertToChar(V value) { return c.toChar(value); }
        @Override public V convertShort(short value) { return c.fromShort(value); }
        @Override public short convertToShort(V value) { return c.toShort(value); }
        @Override public V convertInt(int value) { return c.fromInt(value); }
        @Override public int convertToInt(V value) { return c.toInt(value); }
        @Override public V convertLong(long value) { return c.fromLong(value); }
        @Override public long convertToLong(V value) { return c.toLong(value); }
        @Override public V convertTimeMillis(long value) { return c.boxLong(value); }
        @Override public long convertToTimeMillis(V value) { return c.toLongValue(value); }
        @Override public V convertFloat(float value) { return c.fromFloat(value); }
        @Override public float convertToFloat(V value) { return c.toFloat(value); }
        @Override public V convertDouble(double value) { return c.fromDouble(value); }
        @Override public double convertToDouble(V value) { return c.toDouble(value); }
    }
}
