package app.support;

/**
 * Immutable pairing of a string key with a typed value, visible within the package.
 */
public final class KeyValuePair3<T> {
    final String key;
    final T value;
    KeyValuePair3(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
