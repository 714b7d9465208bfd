package app.support;

/**
 * The common type of the header multimaps: K names, V values, T the sub-type itself, so chained
 * calls keep it. The sub-types declare the lookups, since their value types differ.
 */
public interface Multimap<K, V, T extends Multimap<K, V, T>> {
}
