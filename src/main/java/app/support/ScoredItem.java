package app.support;

/**
 * Item with a score, by which ByValueComparator orders items ascending.
 */
public interface ScoredItem {
    double getScore();
}
