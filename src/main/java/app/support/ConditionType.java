package app.support;

/**
 * The kind of a text condition that {@link Conditions} builds; a {@link CharSequenceSource} names
 * its kind as its trailer.
 */
public enum ConditionType {
    EMPTY,
    TRUE,
    FALSE,
    BLANK,
    EQUALS_TEXT,
    CONTAINS_TEXT,
    NOT_CONTAINS_TEXT,
    CONTAINS_ANY,
    STARTS_WITH_TEXT,
    STARTS_WITH_ANY,
    ENDS_WITH_TEXT,
    MATCHES_ALL,
    MATCHES_ANY
}
