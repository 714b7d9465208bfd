package app.support;

import java.util.List;

/**
 * A query condition: adds its bound values to a list and its SQL text to a clause (the shape of
 * greenDAO's WhereCondition). Written from its implementer ItemCollector and PropertyCondition.
 */
public interface ItemContributor {
    void collectInto(List target);

    void appendCondition(StringBuilder builder, String tablePrefix);
}
