package app.support;

/**
 * Target that DelegatedCheck asks on every check.
 */
public interface CheckTarget {
    boolean test();
}
