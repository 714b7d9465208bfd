/*
 * KeyedCache subclass whose create builds a TypedKey2 from the given id and name.
 */
package app.support;

public final class ObjectPairFactory extends KeyedCache<TypedKey2<Object>> {

    @Override
    protected TypedKey2<Object> create(int id, String name) {
        return new TypedKey2<>(id, name);
    }
}
