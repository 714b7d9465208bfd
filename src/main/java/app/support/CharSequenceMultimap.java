/*
 * Maps CharSequence names to values and, for most names, keeps all of a name's values as one
 * comma-joined entry that is split back into fields on read. Every add path formats values through
 * a lazily created formatter and joins several values with commas. appendValue then either extends
 * the existing entry or adds a new one when the name is absent or listed in
 * HeaderNameSets.UNCOMBINABLE. The set paths replace the entry with the joined text. getAll and
 * valueIterator undo the join with Netty's CSV unescaping and require exactly one stored entry per
 * combinable name.
 */
package app.support;

import io.netty.util.internal.StringUtil;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CharSequenceMultimap extends AbstractMultiValueMap<CharSequence, CharSequence, CharSequenceMultimap> {
    private static final int DEFAULT_SIZE = 0;
    /**
     * Created on first use by its getter and reused for later calls; the same holds for the field
     * below.
     */
    private CharSequenceFormatter3<Object> objectConverter;
    private CharSequenceFormatter3<CharSequence> charSequenceConverter;

    static {
        NativeBridge.register(CharSequenceMultimap.class, 2326);
    }

    // True for names whose values are kept separate instead of being joined with commas
    private static boolean cannotCombine(CharSequence name) {
        return HeaderNameSets.UNCOMBINABLE.contains(name);
    }

    CharSequenceMultimap(Equivalence<CharSequence> equivalence, ValueConverter<CharSequence> converter, Sink<CharSequence> sink, ValueValidator<CharSequence> validator) {
        // Starts the backing map with an initial size of 16.
        this(equivalence, converter, sink, validator, 16);
    }

    CharSequenceMultimap(Equivalence<CharSequence> equivalence, ValueConverter<CharSequence> converter, Sink<CharSequence> sink, ValueValidator<CharSequence> validator, int size) {
        super(equivalence, converter, sink, size, validator);
    }

    private CharSequenceFormatter3<Object> getObjectConverter() {
        if (objectConverter == null) {
            objectConverter = new CharSequenceFormatter(this);
        }
        return objectConverter;
    }

    private CharSequenceFormatter3<CharSequence> getCharSequenceConverter() {
        if (charSequenceConverter == null) {
            charSequenceConverter = new CharSequenceValueFormatter(this);
        }
        return charSequenceConverter;
    }

    /**
     * Example: if the name already holds "a" and value is "b", the entry becomes "a,b". For an
     * uncombinable or absent name, the base add stores "b" as a separate entry.
     */
    private CharSequenceMultimap appendValue(CharSequence name, CharSequence value) {
        CharSequence existing = get(name);
        if (existing != null && !cannotCombine(name)) {
            set(name, combine(existing, value));
        } else {
            super.add(name, value);
        }
        return this;
    }

    /**
     * Sizes the builder at ten characters per value when the count is known. An empty iterable
     * gives an empty builder. The last value is appended after the loop so no trailing comma is
     * written, e.g. x, y, z gives "x,y,z".
     */
    private static <T> CharSequence joinValues(CharSequence name, CharSequenceFormatter3<T> formatter, Iterable<? extends T> values) {
        StringBuilder builder;
        if (values instanceof Collection) {
            builder = new StringBuilder(((Collection) values).size() * 10);
        } else {
            builder = new StringBuilder();
        }
        Iterator<? extends T> iterator = values.iterator();
        if (iterator.hasNext()) {
            T value = iterator.next();
            while (iterator.hasNext()) {
                builder.append(formatter.format(name, value));
                builder.append(',');
                value = iterator.next();
            }
            builder.append(formatter.format(name, value));
        }
        return builder;
    }

    /**
     * Same join as the Iterable version; an empty array yields an empty builder, which callers
     * still store as a value.
     */
    private static <T> CharSequence joinValues(CharSequence name, CharSequenceFormatter3<T> formatter, T... values) {
        StringBuilder builder = new StringBuilder(values.length * 10);
        if (values.length > 0) {
            int last = values.length - 1;
            for (int i = 0; i < last; i++) {
                builder.append(formatter.format(name, values[i]));
                builder.append(',');
            }
            builder.append(formatter.format(name, values[last]));
        }
        return builder;
    }

    /**
     * Capacity is exactly the existing length, one comma and the new value's length.
     */
    private static CharSequence combine(CharSequence existing, CharSequence value) {
        return new StringBuilder(existing.length() + 1 + value.length()).append(existing).append(',')
                .append(value);
    }

    /**
     * A single object is wrapped in an array so it goes through the same formatter and join as
     * several values.
     */
    @Override
    public CharSequenceMultimap setObject(CharSequence name, Object value) {
        set(name, joinValues(name, getObjectConverter(), new Object[]{value}));
        return this;
    }

    @Override
    public CharSequenceMultimap addObject(CharSequence name, Object... values) {
        return appendValue(name, joinValues(name, getObjectConverter(), values));
    }

    @Override
    public CharSequenceMultimap addObject(CharSequence name, Object value) {
        return appendValue(name, joinValues(name, getObjectConverter(), new Object[]{value}));
    }

    @Override
    public CharSequenceMultimap setObject(CharSequence name, Object... values) {
        set(name, joinValues(name, getObjectConverter(), values));
        return this;
    }

    @Override
    public CharSequenceMultimap addObject(CharSequence name, Iterable<?> values) {
        return appendValue(name, joinValues(name, getObjectConverter(), values));
    }

    @Override
    public CharSequenceMultimap setObject(CharSequence name, Iterable<?> values) {
        set(name, joinValues(name, getObjectConverter(), values));
        return this;
    }

    @Override
    public CharSequenceMultimap add(CharSequence name, CharSequence value) {
        // A single value is only formatted, not joined, before being appended.
        return appendValue(name, getCharSequenceConverter().format(name, value));
    }

    @Override
    public CharSequenceMultimap add(CharSequence name, CharSequence... values) {
        return appendValue(name, joinValues(name, getCharSequenceConverter(), values));
    }

    @Override
    public CharSequenceMultimap set(CharSequence name, CharSequence... values) {
        set(name, joinValues(name, getCharSequenceConverter(), values));
        return this;
    }

    @Override
    public CharSequenceMultimap set(CharSequence name, Iterable<? extends CharSequence> values) {
        set(name, joinValues(name, getCharSequenceConverter(), values));
        return this;
    }

    @Override
    public CharSequenceMultimap add(CharSequence name, Iterable<? extends CharSequence> values) {
        return appendValue(name, joinValues(name, getCharSequenceConverter(), values));
    }

    @Override
    public List<CharSequence> getAll(CharSequence name) {
        // A combinable name must hold one joined entry; more than one throws
        // IllegalStateException, and the one entry is split into its CSV fields. Uncombinable or
        // missing names return the base list unchanged.
        List<CharSequence> list = super.getAll(name);
        if (!list.isEmpty() && !cannotCombine(name)) {
            if (list.size() != 1) {
                throw new IllegalStateException(StringTable.decode(57317));
            }
            return StringUtil.unescapeCsvFields(list.get(0));
        }
        return list;
    }

    @Override
    public Iterator<CharSequence> valueIterator(CharSequence name) {
        // Reads the first stored entry, splits it, and throws if a second entry exists for a
        // combinable name.
        Iterator<CharSequence> iterator = super.valueIterator(name);
        if (iterator.hasNext() && !cannotCombine(name)) {
            Iterator<CharSequence> splitIterator = StringUtil.unescapeCsvFields(iterator.next()).iterator();
            if (iterator.hasNext()) {
                throw new IllegalStateException(StringTable.decode(57318));
            }
            return splitIterator;
        }
        return iterator;
    }

    @Override
    public CharSequenceMultimap setAll(MultiValueMap<? extends CharSequence, ? extends CharSequence, ?> other) {
        // Removes only the names that other holds, then adds its entries, so names found only in
        // this map survive. Passing this map returns it unchanged.
        if (other == this) {
            return this;
        }
        for (CharSequence name : other.keys()) {
            remove(name);
        }
        return add(other);
    }

    @Override
    public CharSequenceMultimap add(MultiValueMap<? extends CharSequence, ? extends CharSequence, ?> other) {
        // Adding the map to itself is rejected with IllegalArgumentException.
        if (other == this) {
            throw new IllegalArgumentException(StringTable.decode(57316));
        }
        // Two cases: an empty map of this type copies other's entries directly with addEntries. A
        // non-empty one sends other's stored values through appendValue, skipping the formatter. A
        // map of any other type goes through add, so each value is formatted.
        if (other instanceof CharSequenceMultimap) {
            if (isEmpty()) {
                addEntries(other);
            } else {
                for (Map.Entry<? extends CharSequence, ? extends CharSequence> entry : other) {
                    appendValue(entry.getKey(), entry.getValue());
                }
            }
        } else {
            for (Map.Entry<? extends CharSequence, ? extends CharSequence> entry : other) {
                add(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    @Override
    public CharSequenceMultimap set(MultiValueMap<? extends CharSequence, ? extends CharSequence, ?> other) {
        // Clears every entry before adding, unlike setAll, which removes only the names other
        // holds.
        if (other == this) {
            return this;
        }
        clear();
        return add(other);
    }
}
