package app.support;

import java.util.List;

/**
 * A query condition: adds its values to a list and its SQL text to a statement (written from its
 * implementers ItemCollector and PropertyCondition).
 */
public interface ItemContributor {
    void collectInto(List target);

    /** Appends this condition's SQL text, its columns qualified with the table prefix. */
    void appendCondition(StringBuilder builder, String tablePrefix);
}
