/*
 * Abstract value supplier. fromSource null-checks a mapper and wraps it in ProviderLazy, and the
 * package-private constructor keeps subclasses inside this package.
 */
package app.support;

public abstract class ValueHolder2<T> {

    ValueHolder2() {
    }

    public abstract T get();

    public static <T> ValueHolder2<T> fromSource(ResultMapper<T> resultMapper) {
        return new ProviderLazy<>((ResultMapper) Preconditions2.checkNotNull(resultMapper, StringTable.decode(61657)));
    }

}
