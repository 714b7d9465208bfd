/*
 * A Map keyed by Character that declares char-taking accessor methods and an iterable of
 * CodedValue entries.
 */
package app.support;

import java.util.Map;

public interface CharMap<V> extends Map<Character, V> {
    public abstract Iterable<CodedValue<V>> pairs();

    public abstract V setChar(char value, V data);

    public abstract V removeChar(char value);

    public abstract boolean containsChar(char value);

    public abstract V getChar(char value);
}
