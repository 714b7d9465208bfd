package app.support;

import io.netty.util.AbstractConstant;

/**
 * A context option key that holds a value of type {@code T}; the SSL context builders take
 * options as pairs of such a key and its value. Keys are made by {@link CachedObjectFactory}.
 *
 * @param <T> the type of the value that belongs to this key
 */
public class TypedKey3<T> extends AbstractConstant<TypedKey3<T>> {

    /**
     * Creates a new instance with the specified {@code name} and {@code id}.
     */
    TypedKey3(int id, String name) {
        super(id, name);
    }
}
