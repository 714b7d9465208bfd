package app.support;

/**
 * Contract that pairs checking whether a typed key is supported with creating a ValueHolder for
 * that key.
 */
public interface TypeHandlerFactory {

    <T> boolean canHandle(TypedKey2<T> key);

    <T> ValueHolder<T> createHandler(TypedKey2<T> key);
}
