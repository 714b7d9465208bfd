package app.support;

import io.netty.util.AbstractConstant;

/**
 * A key that holds a value of type {@code T}.
 *
 * @param <T> the type of the value that belongs to this key
 */
public class OptionKey<T> extends AbstractConstant<OptionKey<T>> {

    /**
     * One static cache serves every key; new ids and name lookups all go through it.
     */
    private static final KeyedCache<OptionKey<Object>> FACTORY = new OptionKeyFactory();

    /**
     * Creates a new instance with the specified {@code name} and {@code id}.
     */
    OptionKey(int id, String name) {
        super(id, name);
    }

    /**
     * Creates a new instance with the specified {@code name} and the next free id.
     */
    public OptionKey(String name) {
        this(FACTORY.nextId(), name);
    }

    /**
     * Returns the {@link OptionKey} for the given {@code valueType} and {@code name}.
     *
     * @param name  the name of the {@link OptionKey}.
     * @param valueType the type of the value.
     * @param <T>   type of the constant.
     * @return a key for the given {@code name}.
     */
    @SuppressWarnings("unchecked")
    public static <T> OptionKey<T> of(Class<?> valueType, String name) {
        // This cast is unchecked. The caller's T must match valueType, because a mismatch is not
        // caught here.
        return (OptionKey<T>) FACTORY.get(valueType, name);
    }

    /**
     * Returns {@code true} if a {@link OptionKey} exists for the given {@code name}.
     */
    public static boolean isRegistered(String name) {
        return FACTORY.contains(name);
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionKey<T> named(String name) {
        return (OptionKey<T>) FACTORY.get(name);
    }

    /**
     * Validates the provided {@code value}.
     */
    public void checkValue(T value) {
        // Only null is rejected; any non-null value passes.
        Preconditions2.checkNotNull(value, StringTable.decode(37069));
    }
}
